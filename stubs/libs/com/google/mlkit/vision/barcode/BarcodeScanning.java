// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, served, but its decoder
// is native code that cannot load here): makes scanners. Decoding
// is done by zxing (served): the image's pixels are binarized and searched for every code of the
// formats asked for.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {

    private BarcodeScanning() {
    }

    @NonNull
    public static BarcodeScanner getClient(@NonNull BarcodeScannerOptions options) {
        final int formats = options.getBarcodeFormats();
        return new BarcodeScanner() {
            @NonNull
            @Override
            public Task<List<Barcode>> process(@NonNull InputImage image) {
                try {
                    // The Task is already complete when it is returned, because decoding runs on
                    // the calling thread; ML Kit decodes in the background and completes the Task
                    // later.
                    return Tasks.forResult(decode(image, formats));
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            // ML Kit's close releases its native detector; here it does nothing.
            @Override
            public void close() {
                // zxing holds nothing to release
            }
        };
    }

    private static List<Barcode> decode(InputImage image, int formats) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)));

        // Only QR and Aztec are ever searched, and zero means just these two; in ML Kit zero means
        // all formats, linear ones such as Code 128 and EAN included.
        List<BarcodeFormat> possibleFormats = new ArrayList<>();
        // no format given means every format
        if (formats == 0 || (formats & Barcode.FORMAT_QR_CODE) != 0) {
            possibleFormats.add(BarcodeFormat.QR_CODE);
        }
        if (formats == 0 || (formats & Barcode.FORMAT_AZTEC) != 0) {
            possibleFormats.add(BarcodeFormat.AZTEC);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        List<Barcode> barcodes = new ArrayList<>();
        List<Result> results = new ArrayList<>();
        if (possibleFormats.remove(BarcodeFormat.QR_CODE)) {
            // QR codes by zxing's own QR reader: the generic reader's finder misses some clean codes
            try {
                results.addAll(Arrays.asList(new QRCodeMultiReader().decodeMultiple(binaryBitmap, hints)));
            } catch (NotFoundException e) {
                // no QR code in the image
            }
        }
        if (!possibleFormats.isEmpty()) {
            try {
                results.addAll(Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader())
                        .decodeMultiple(binaryBitmap, hints)));
            } catch (NotFoundException e) {
                // no code of the other formats in the image
            }
        }
        for (Result result : results) {
            List<Point> corners = new ArrayList<>();
            if (result.getResultPoints() != null) {
                for (ResultPoint point : result.getResultPoints()) {
                    if (point != null) {
                        corners.add(new Point(Math.round(point.getX()), Math.round(point.getY())));
                    }
                }
            }
            barcodes.add(new Barcode(result.getText(), corners.toArray(new Point[0])));
        }
        return barcodes;
    }
}
