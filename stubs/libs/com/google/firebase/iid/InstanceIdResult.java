// Stand-in for firebase-iid (a Google service, not served): the result of an instance id request.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {
    /**
     * The token the messaging service sends to this device by.
     */
    @NonNull
    String getToken();
}
