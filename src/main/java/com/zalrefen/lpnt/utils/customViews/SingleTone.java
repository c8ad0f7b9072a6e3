package com.zalrefen.lpnt.utils.customViews;

import android.app.Application;
import android.content.Context;

import com.zalrefen.lpnt.multiusersdb.DatabaseClient;
import com.zalrefen.lpnt.multiusersdb.UserDB;

/**
 * The app's Application (named in the manifest): keeps the application context for code that has
 * none at hand.
 */
public class SingleTone extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * The same database DatabaseClient hands out.
     */
    public static UserDB getUserDB() {
        return DatabaseClient.getInstance(context).getUserDB();
    }
}
