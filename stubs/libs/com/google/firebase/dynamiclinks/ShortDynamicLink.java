// Stand-in for firebase-dynamic-links (a Google service, not served): a shortened dynamic link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface ShortDynamicLink {
    @Nullable
    Uri getShortLink();

    /**
     * The link of the page that shows where the link leads.
     */
    @Nullable
    Uri getPreviewLink();
}
