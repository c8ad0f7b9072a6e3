// Stand-in for firebase-dynamic-links (a Google service, not served): builds dynamic links
// locally, and reads the deep link out of the link an activity was opened with.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks sInstance = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    @NonNull
    public static FirebaseDynamicLinks getInstance() {
        return sInstance;
    }

    @NonNull
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /**
     * The deep link of the intent's data: the "link" parameter of a dynamic link, or the data
     * itself when it is a plain link. The result is null when the intent has no data.
     */
    @NonNull
    public Task<PendingDynamicLinkData> getDynamicLink(@Nullable Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        Uri link = data;
        if (data.isHierarchical()) {
            String deepLink = data.getQueryParameter("link");
            if (deepLink != null && !deepLink.isEmpty()) {
                link = Uri.parse(deepLink);
            }
        }
        return Tasks.forResult(new PendingDynamicLinkData(link));
    }
}
