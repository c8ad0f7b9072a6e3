/*
 * Plain holder of six profile strings. Each is null until its setter runs.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * Values shown on the profile screen through FragmentProfileBinding.
 */
public class ProfileModel {

    /**
     * The fields have package access, so classes in this package can read or set them without the
     * accessors.
     */
    String email;
    String accountLimit;
    String walletID;
    String mobileNumber;
    String sync;
    String localCurrency;

    public String getEmail() {
        return email;
    }

    /**
     * Sets the field only. A binding that already shows it must be bound again to show the new
     * value.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountLimit() {
        return accountLimit;
    }

    public void setAccountLimit(String accountLimit) {
        this.accountLimit = accountLimit;
    }

    public String getWalletID() {
        return walletID;
    }

    public void setWalletID(String walletID) {
        this.walletID = walletID;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getLocalCurrency() {
        return localCurrency;
    }

    public void setLocalCurrency(String localCurrency) {
        this.localCurrency = localCurrency;
    }
}
