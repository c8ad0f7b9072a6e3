// Stand-in for firebase-iid (served, but it needs an initialised FirebaseApp and Google's token
// service, which can't be reached here): the result of an instance id request.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

public interface InstanceIdResult {
    /**
     * The token the messaging service sends to this device by.
     */
    @NonNull
    String getToken();
}
