// Stand-in for ImagePicker (com.github.Drjacky:ImagePicker, not served): a builder that makes the
// system's pick-an-image Intent. The crop and size wishes travel as extras; the picking app
// returns the chosen image's Uri in the result's data.
package com.github.drjacky.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class ImagePicker {

    private static final String EXTRA_CROP = "extra.crop";
    private static final String EXTRA_MAX_WIDTH = "extra.max_width";
    private static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    private static final String EXTRA_KEEP_RATIO = "extra.keep_ratio";

    /**
     * Kotlin's companion object: ImagePicker.Companion.with(activity).
     */
    public static final Companion Companion = new Companion();

    public static Builder with(Activity activity) {
        return Companion.with(activity);
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder with(Activity activity) {
            return new Builder(activity);
        }
    }

    public static class Builder {

        private boolean mCrop = false;
        private boolean mGalleryOnly = false;
        private int mMaxWidth = 0;
        private int mMaxHeight = 0;
        private boolean mKeepRatio = false;

        /**
         * The system's picker is started by the caller's launcher, so the activity is not kept
         * (and may be null).
         */
        public Builder(Activity activity) {
        }

        public Builder crop() {
            mCrop = true;
            return this;
        }

        /**
         * Pick from the gallery only (no camera).
         */
        public Builder galleryOnly() {
            mGalleryOnly = true;
            return this;
        }

        public Builder maxResultSize(int width, int height, boolean keepRatio) {
            mMaxWidth = width;
            mMaxHeight = height;
            mKeepRatio = keepRatio;
            return this;
        }

        /**
         * ACTION_PICK on the gallery's images for galleryOnly, else ACTION_GET_CONTENT for any
         * image; both for type image/*.
         */
        public Intent createIntent() {
            Intent intent;
            if (mGalleryOnly) {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
            }
            intent.putExtra(EXTRA_CROP, mCrop);
            intent.putExtra(EXTRA_MAX_WIDTH, mMaxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, mMaxHeight);
            intent.putExtra(EXTRA_KEEP_RATIO, mKeepRatio);
            return intent;
        }
    }
}
