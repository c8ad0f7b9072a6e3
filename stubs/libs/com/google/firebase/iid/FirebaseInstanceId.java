// Stand-in for firebase-iid (served, but it needs an initialised FirebaseApp and Google's token
// service, which can't be reached here): gives this app instance a token made on the device, a
// random one kept for the life of the process.
package com.google.firebase.iid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId sInstance;

    private final String mToken;

    private FirebaseInstanceId() {
        String id = UUID.randomUUID().toString().replace("-", "");
        mToken = id.substring(0, 11) + ":" + UUID.randomUUID().toString().replace("-", "");
    }

    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        final String token = mToken;
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @NonNull
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
