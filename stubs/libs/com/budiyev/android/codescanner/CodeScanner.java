// Stand-in for code-scanner (com.budiyev.android:code-scanner, not served): the scanner behind a
// CodeScannerView. The camera is a device: decode(text) plays its part, handing a scanned text to
// the decode callback while the preview runs. As in the library's single-scan mode, the preview
// stops after each code.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.nio.charset.StandardCharsets;

public final class CodeScanner {

    private DecodeCallback mDecodeCallback;
    private boolean mPreviewActive = false;
    private boolean mFlashEnabled = false;

    /**
     * No preview is drawn into the view: there is no camera image.
     */
    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    /**
     * The torch, kept as set.
     */
    public void setFlashEnabled(boolean flashEnabled) {
        mFlashEnabled = flashEnabled;
    }

    public void startPreview() {
        mPreviewActive = true;
    }

    public void stopPreview() {
        mPreviewActive = false;
    }

    public boolean isPreviewActive() {
        return mPreviewActive;
    }

    /**
     * Stops the preview and lets the camera go; startPreview takes it again.
     */
    public void releaseResources() {
        mPreviewActive = false;
    }

    /**
     * What the camera does on seeing a QR code holding text: while the preview runs, the text
     * goes to the decode callback as a zxing Result and the preview stops. Returns whether it was
     * delivered (false with no preview running or no callback set).
     */
    public boolean decode(@NonNull String text) {
        final DecodeCallback callback = mDecodeCallback;
        if (!mPreviewActive || callback == null) {
            return false;
        }
        mPreviewActive = false;
        Result result = new Result(text, text.getBytes(StandardCharsets.UTF_8), new ResultPoint[0],
                BarcodeFormat.QR_CODE);
        callback.onDecoded(result);
        return true;
    }
}
