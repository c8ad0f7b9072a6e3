/*
 * Holds a found user's wallet id, DB2_id, username, full name and email, all set once through the
 * constructor.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * The users_wallet object of a user found by api/block_stake_search_user.
 */
public class UsersWallet {

    private String id;
    private String DB2_id;
    private String username;
    private String full_name;
    private String email;

    /**
     * All five arguments are strings taken by position, so id and DB2_id can be swapped without
     * any compile error.
     */
    public UsersWallet(String id, String DB2_id, String username, String full_name, String email) {
        this.id = id;
        this.DB2_id = DB2_id;
        this.username = username;
        this.full_name = full_name;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getDB2_id() {
        return DB2_id;
    }
}
