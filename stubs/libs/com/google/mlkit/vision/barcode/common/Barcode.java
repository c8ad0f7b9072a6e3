// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning, served, but its decoder
// is native code that cannot load here): one code found in an image.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

public class Barcode {

    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;

    private final String mRawValue;
    private final Point[] mCornerPoints;

    public Barcode(String rawValue, Point[] cornerPoints) {
        mRawValue = rawValue;
        mCornerPoints = cornerPoints;
    }

    @Nullable
    public String getRawValue() {
        return mRawValue;
    }

    /**
     * The value as it would be shown to a user; for text it is the text itself.
     */
    @Nullable
    public String getDisplayValue() {
        return mRawValue;
    }

    /**
     * TYPE_URL for an http(s) address, else TYPE_TEXT.
     */
    public int getValueType() {
        if (mRawValue != null && (mRawValue.startsWith("http://") || mRawValue.startsWith("https://"))) {
            return TYPE_URL;
        }
        return TYPE_TEXT;
    }

    @Nullable
    public Point[] getCornerPoints() {
        return mCornerPoints;
    }

    /**
     * The smallest rectangle holding the corner points.
     */
    @Nullable
    public Rect getBoundingBox() {
        if (mCornerPoints == null || mCornerPoints.length == 0) {
            return null;
        }
        Rect box = new Rect(mCornerPoints[0].x, mCornerPoints[0].y, mCornerPoints[0].x,
                mCornerPoints[0].y);
        for (Point point : mCornerPoints) {
            box.union(point.x, point.y);
        }
        return box;
    }
}
