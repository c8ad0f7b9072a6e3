/*
 * Holds one record of four Strings (id, DB2_id, username, full_name) plus a UsersWallet, all set
 * together by the only constructor and then read or replaced one at a time through plain getters
 * and setters.
 */
package com.zalrefen.lpnt.mModelClasses;

public class Datum {

    /**
     * These empty-string defaults never survive construction, because the constructor assigns
     * every field, so a null argument leaves its field null rather than empty.
     */
    String id = "";
    String DB2_id = "";
    String username = "";
    String full_name = "";
    UsersWallet usersWallet;

    public Datum(String id, String DB2_id, String username, String full_name, UsersWallet usersWallet) {
        this.id = id;
        this.DB2_id = DB2_id;
        this.username = username;
        this.full_name = full_name;
        this.usersWallet = usersWallet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDB2_id() {
        return DB2_id;
    }

    public void setDB2_id(String DB2_id) {
        this.DB2_id = DB2_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public UsersWallet getUsersWallet() {
        return usersWallet;
    }

    public void setUsersWallet(UsersWallet usersWallet) {
        this.usersWallet = usersWallet;
    }
}
