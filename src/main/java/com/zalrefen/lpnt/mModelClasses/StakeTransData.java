/*
 * Read-only record of one stake. With no constructor or setters, Gson fills the private fields by
 * reflection, and any key missing from the JSON leaves its field null.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * One stake of data.listing in api/block_stake_transaction, filled by Gson, so the
 * JSON keys are the field names.
 */
public class StakeTransData {

    /**
     * Amounts and dates are kept as the strings the server sends. Parse them before doing
     * arithmetic or comparing dates.
     */
    private String amount;
    private String amount_coin;
    /**
     * "1" while the stake is active.
     */
    private String status;
    private String statusText;
    /**
     * The package title.
     */
    private String extra_value1_text;
    private String expiry;
    private String expiry_date;
    private String createdDate;
    /**
     * Holds text, not an int. A missing key leaves it null rather than zero.
     */
    private String remaining_days;
    private String dividend_coin;
    private String dividend_currency;

    public String getAmount() {
        return amount;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getExtra_value1_text() {
        return extra_value1_text;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount_coin() {
        return amount_coin;
    }

    public String getDividend_coin() {
        return dividend_coin;
    }

    public String getDividend_currency() {
        return dividend_currency;
    }

    public String getRemaining_days() {
        return remaining_days;
    }
}
