// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, served, but its decoder
// is native code that cannot load here): finds codes in an image.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {
    /**
     * The codes found in the image (an empty list when there are none).
     */
    @NonNull
    Task<List<Barcode>> process(@NonNull InputImage image);

    /**
     * Releases the scanner once it is no longer used.
     */
    void close();
}
