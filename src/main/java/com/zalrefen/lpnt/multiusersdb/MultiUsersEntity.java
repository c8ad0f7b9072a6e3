package com.zalrefen.lpnt.multiusersdb;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One signed-in account kept on the device, so the user can switch between accounts.
 */
@Entity
public class MultiUsersEntity {

    /**
     * Left 0 for a new account, so the insert lets SQLite pick the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String userid;
    private String accesstoken;
    private String email;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
