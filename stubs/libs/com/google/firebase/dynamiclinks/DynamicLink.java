// Stand-in for firebase-dynamic-links (a Google service, not served): a dynamic link, built
// locally as <domain prefix>/?link=<encoded deep link>&apn=<android package>[&amv=<min
// version>][&ibi=<iOS bundle id>]. There is no shortening service here, so the "short" link is
// the long link itself; Firebase's form of preview link adds d=1.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private final Uri mUri;

    DynamicLink(Uri uri) {
        mUri = uri;
    }

    @NonNull
    public Uri getUri() {
        return mUri;
    }

    public static final class AndroidParameters {
        final String packageName;
        final int minimumVersion;

        AndroidParameters(String packageName, int minimumVersion) {
            this.packageName = packageName;
            this.minimumVersion = minimumVersion;
        }

        public static final class Builder {
            private final String mPackageName;
            private int mMinimumVersion = 0;

            /**
             * The package of the Android app that opens the link.
             */
            public Builder(@NonNull String packageName) {
                mPackageName = packageName;
            }

            /**
             * The lowest version code of the app that can open the link.
             */
            @NonNull
            public Builder setMinimumVersion(int minimumVersion) {
                mMinimumVersion = minimumVersion;
                return this;
            }

            @NonNull
            public AndroidParameters build() {
                return new AndroidParameters(mPackageName, mMinimumVersion);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;

        IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final String mBundleId;

            public Builder(@NonNull String bundleId) {
                mBundleId = bundleId;
            }

            @NonNull
            public IosParameters build() {
                return new IosParameters(mBundleId);
            }
        }
    }

    public static final class Builder {
        private Uri mLink;
        private Uri mLongLink;
        private String mDomainUriPrefix;
        private AndroidParameters mAndroidParameters;
        private IosParameters mIosParameters;

        Builder() {
        }

        /**
         * The deep link the app opens.
         */
        @NonNull
        public Builder setLink(@NonNull Uri link) {
            mLink = link;
            return this;
        }

        /**
         * A complete long dynamic link, used as it is.
         */
        @NonNull
        public Builder setLongLink(@NonNull Uri longLink) {
            mLongLink = longLink;
            return this;
        }

        @NonNull
        public Builder setDomainUriPrefix(@NonNull String domainUriPrefix) {
            mDomainUriPrefix = domainUriPrefix;
            return this;
        }

        @NonNull
        public Builder setAndroidParameters(@NonNull AndroidParameters androidParameters) {
            mAndroidParameters = androidParameters;
            return this;
        }

        @NonNull
        public Builder setIosParameters(@NonNull IosParameters iosParameters) {
            mIosParameters = iosParameters;
            return this;
        }

        /**
         * The long link; throws IllegalArgumentException without a long link or without both a
         * link and a domain prefix.
         */
        @NonNull
        public DynamicLink buildDynamicLink() {
            if (mLongLink != null) {
                return new DynamicLink(mLongLink);
            }
            if (mDomainUriPrefix == null || mDomainUriPrefix.isEmpty()) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            }
            if (mLink == null) {
                throw new IllegalArgumentException("Link is missing. Set with setLink().");
            }
            String prefix = mDomainUriPrefix;
            while (prefix.endsWith("/")) {
                prefix = prefix.substring(0, prefix.length() - 1);
            }
            Uri.Builder builder = Uri.parse(prefix + "/").buildUpon()
                    .appendQueryParameter("link", mLink.toString());
            if (mAndroidParameters != null) {
                builder.appendQueryParameter("apn", mAndroidParameters.packageName);
                if (mAndroidParameters.minimumVersion > 0) {
                    builder.appendQueryParameter("amv",
                            String.valueOf(mAndroidParameters.minimumVersion));
                }
            }
            if (mIosParameters != null) {
                builder.appendQueryParameter("ibi", mIosParameters.bundleId);
            }
            return new DynamicLink(builder.build());
        }

        /**
         * The short link of this link, or the failure building it.
         */
        @NonNull
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri link;
            try {
                link = buildDynamicLink().getUri();
            } catch (IllegalArgumentException e) {
                return Tasks.forException(e);
            }
            final Uri preview = link.buildUpon().appendQueryParameter("d", "1").build();
            return Tasks.<ShortDynamicLink>forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return link;
                }

                @Override
                public Uri getPreviewLink() {
                    return preview;
                }
            });
        }
    }
}
