// Stand-in for firebase-dynamic-links (a Google service, not served): the deep link an incoming
// dynamic link carries.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public class PendingDynamicLinkData {

    private final Uri mLink;

    PendingDynamicLinkData(Uri link) {
        mLink = link;
    }

    @Nullable
    public Uri getLink() {
        return mLink;
    }
}
