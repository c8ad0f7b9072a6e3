package com.zalrefen.lpnt.multiusersdb;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one UserDB of the app. Its DAO calls must run off the main thread.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;

    private final UserDB userDB;

    private DatabaseClient(Context context) {
        userDB = Room.databaseBuilder(context, UserDB.class, "MultiUsers").build();
    }

    /**
     * The application context is kept, so any Context may be passed.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseClient(context.getApplicationContext());
        }
        return mInstance;
    }

    public UserDB getUserDB() {
        return userDB;
    }
}
