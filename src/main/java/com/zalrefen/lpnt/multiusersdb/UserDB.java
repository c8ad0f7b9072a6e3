/*
 * Room database at version 1 holding MultiUsersEntity and exposing its MultiUserDao.
 */
package com.zalrefen.lpnt.multiusersdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {MultiUsersEntity.class}, version = 1,exportSchema = false)
public abstract class UserDB extends RoomDatabase {
    public abstract MultiUserDao multiUserDao();





}
