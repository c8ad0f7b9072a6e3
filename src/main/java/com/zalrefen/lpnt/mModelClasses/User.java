/*
 * Holds nine Strings (id, email, wallet_address, google_auth_secret, seed_phrase,
 * seed_phrase_verified, username, email_status, access_token), each with a getter and setter. An
 * object comes either fully filled from the nine-argument constructor or empty from the
 * no-argument one, to be filled later by setters.
 */
package com.zalrefen.lpnt.mModelClasses;

public class User {

    String id;
    String email;
    String wallet_address;
    String google_auth_secret;
    String seed_phrase;
    String seed_phrase_verified;
    String username;
    String email_status;
    String access_token;

    /**
     * Every field stays null until its setter runs, so getters on an object built this way return
     * null, not empty strings.
     */
    public User() {}

    /**
     * Arguments map by position in field order and are all Strings, so swapped arguments compile
     * unnoticed; for example, the 9th argument becomes access_token.
     */
    public User(String id, String email, String wallet_address, String google_auth_secret, String seed_phrase, String seed_phrase_verified, String username, String email_status, String access_token) {
        this.id = id;
        this.email = email;
        this.wallet_address = wallet_address;
        this.google_auth_secret = google_auth_secret;
        this.seed_phrase = seed_phrase;
        this.seed_phrase_verified = seed_phrase_verified;
        this.username = username;
        this.email_status = email_status;
        this.access_token = access_token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWallet_address() {
        return wallet_address;
    }

    public void setWallet_address(String wallet_address) {
        this.wallet_address = wallet_address;
    }

    /**
     * google_auth_secret, seed_phrase and access_token are returned by public getters exactly as
     * stored, and their setters overwrite them without any check.
     */
    public String getGoogle_auth_secret() {
        return google_auth_secret;
    }

    public void setGoogle_auth_secret(String google_auth_secret) {
        this.google_auth_secret = google_auth_secret;
    }

    public String getSeed_phrase() {
        return seed_phrase;
    }

    public void setSeed_phrase(String seed_phrase) {
        this.seed_phrase = seed_phrase;
    }

    /**
     * seed_phrase_verified and email_status are Strings, not booleans, so checks on them compare
     * text.
     */
    public String getSeed_phrase_verified() {
        return seed_phrase_verified;
    }

    public void setSeed_phrase_verified(String seed_phrase_verified) {
        this.seed_phrase_verified = seed_phrase_verified;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail_status() {
        return email_status;
    }

    public void setEmail_status(String email_status) {
        this.email_status = email_status;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
