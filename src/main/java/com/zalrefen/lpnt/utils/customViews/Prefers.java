/*
 * Keeps string and boolean values in one private SharedPreferences file named "LPNT_PREFS", read
 * and written by key through the public key constants. Every instance opens the same file by name,
 * so a Prefers built anywhere, including the tests' own instances, sees the same values. Writes go
 * through apply(), so a later read in the same process sees the new value at once while the disk
 * write finishes in the background.
 */
package com.zalrefen.lpnt.utils.customViews;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session values, in one private preferences file.
 */
public class Prefers {

    /**
     * A key's type is fixed by the setter that writes it: SharedPreferences throws
     * ClassCastException when getBooleanData reads a key stored with setString, or the reverse.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String COMPLETE_REGISTRATION = "complete_registration";
    public static final String PINCODE = "pincode";
    public static final String ASK_PIN = "ask_pin";
    public static final String BIOMETRIC = "biometric";
    public static final String SEED_PHRASE = "seed_phrase";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String EMAIL = "email";
    public static final String USERNAME = "username";
    public static final String DB2id = "DB2_id";
    public static final String ExpiryDate = "expiry_date";
    public static final String WALLET_ADDRESS = "wallet_address";
    public static final String WALLET_ADDRESS_NAME = "wallet_address_name";
    public static final String LPNTADDRESS = "lpnt_address";
    public static final String LOCALCURRENCY = "local_currency";
    public static final String LOCALCURRENCYSYMB = "local_currency_symbol";
    public static final String HIDDENBALANCES = "hidden_balances";
    public static final String REFURL = "ref_url";
    public static final String REFTITLE = "ref_title";
    public static final String REFDESC = "ref_desc";
    public static final String REFIMG = "ref_img";
    public static final String enable_swap_pay_wallet_from_internal = "enable_swap_pay_wallet_from_internal";
    public static final String enable_swap_pay_wallet_from_main = "enable_swap_pay_wallet_from_main";
    public static final String scan_qr_enable = "scan_qr_enable";

    private final SharedPreferences sharedPreferences;

    public Prefers(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        sharedPreferences = context.getSharedPreferences("LPNT_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key never set, never null.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setString(String key, String value) {
        // apply() returns before the value reaches disk; only the in-memory copy is updated at
        // once.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Returns false for a key never set.
     */
    public boolean getBooleanData(String key) {
        // getBoolean throws ClassCastException if the key holds a string.
        return sharedPreferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
