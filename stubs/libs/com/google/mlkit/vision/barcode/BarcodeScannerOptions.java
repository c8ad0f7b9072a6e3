// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, served, but its decoder
// is native code that cannot load here): which code formats a
// scanner looks for.
package com.google.mlkit.vision.barcode;

import androidx.annotation.NonNull;

public class BarcodeScannerOptions {

    private final int mFormats;

    private BarcodeScannerOptions(int formats) {
        mFormats = formats;
    }

    /**
     * The Barcode.FORMAT_ flags or-ed together.
     */
    int getBarcodeFormats() {
        return mFormats;
    }

    public static class Builder {
        private int mFormats = 0;

        @NonNull
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int formats = format;
            if (moreFormats != null) {
                for (int more : moreFormats) {
                    formats |= more;
                }
            }
            mFormats = formats;
            return this;
        }

        @NonNull
        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(mFormats);
        }
    }
}
