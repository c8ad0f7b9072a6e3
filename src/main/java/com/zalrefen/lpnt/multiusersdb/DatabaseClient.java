package com.zalrefen.lpnt.multiusersdb;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one UserDB of the app. Its DAO calls must run off the main thread.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;

    private final Context context;
    private final UserDB userDB;

    private DatabaseClient(Context context) {
        this.context = context;
        userDB = Room.databaseBuilder(context, UserDB.class, "MultiUsers").build();
    }

    /**
     * The application context is kept, so any Context may be passed. A new application (as a host
     * makes for each run) gets its own client.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null || mInstance.context != context.getApplicationContext()) {
            mInstance = new DatabaseClient(context.getApplicationContext());
        }
        return mInstance;
    }

    public UserDB getUserDB() {
        return userDB;
    }
}
