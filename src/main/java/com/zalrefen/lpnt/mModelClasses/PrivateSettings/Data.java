/*
 * Holds a group of minimum amounts, rounding values, feature switches and two network lists as
 * plain mutable fields. Each field is read and written through a getter and setter that do no
 * checks or conversion. Until a setter runs, numbers are zero, booleans false, and the strings and
 * lists null, so callers must handle null strings and lists.
 */
package com.zalrefen.lpnt.mModelClasses.PrivateSettings;

import java.util.List;

public class Data {

    private long minCoinAmount;
    /**
     * Kept as a String, unlike the numeric minimums beside it, so any comparison needs a parse by
     * the caller, and it may be null.
     */
    private String minCurrencyAmount;
    private String minCurrencyAmountSwap;
    /**
     * Double rather than long, so fractional minimums such as 0.5 are kept as given.
     */
    private double minCurrencyAmountSwapCoin;
    private double minCurrencyAmountWithdrawCoin;
    private long minSwap;
    private double minSwapInternal;
    /**
     * Both rounding counts are plain longs with no range check, so negative values are stored as
     * set.
     */
    private long tokenDecimalRound;
    private long numberBeforeDecimal;
    /**
     * The three swap switches are independent; setting the general one does not change the
     * from-internal or from-main ones.
     */
    private boolean enableSwapPayWallet;
    private boolean enableSwapPayWalletFromInternal;
    private boolean enableSwapPayWalletFromMain;
    /**
     * Both lists hold NetworkList items and stay null until set, so an empty list and a missing
     * one are different states for callers.
     */
    private List<NetworkList> withdrawalNetworkList;
    private List<NetworkList> swapNetworkList;
    private boolean scanQrEnable;

    public long getMinCoinAmount() {
        return minCoinAmount;
    }

    public void setMinCoinAmount(long minCoinAmount) {
        this.minCoinAmount = minCoinAmount;
    }

    public String getMinCurrencyAmount() {
        return minCurrencyAmount;
    }

    public void setMinCurrencyAmount(String minCurrencyAmount) {
        this.minCurrencyAmount = minCurrencyAmount;
    }

    public String getMinCurrencyAmountSwap() {
        return minCurrencyAmountSwap;
    }

    public void setMinCurrencyAmountSwap(String minCurrencyAmountSwap) {
        this.minCurrencyAmountSwap = minCurrencyAmountSwap;
    }

    public double getMinCurrencyAmountSwapCoin() {
        return minCurrencyAmountSwapCoin;
    }

    public void setMinCurrencyAmountSwapCoin(double minCurrencyAmountSwapCoin) {
        this.minCurrencyAmountSwapCoin = minCurrencyAmountSwapCoin;
    }

    public double getMinCurrencyAmountWithdrawCoin() {
        return minCurrencyAmountWithdrawCoin;
    }

    public void setMinCurrencyAmountWithdrawCoin(double minCurrencyAmountWithdrawCoin) {
        this.minCurrencyAmountWithdrawCoin = minCurrencyAmountWithdrawCoin;
    }

    public long getMinSwap() {
        return minSwap;
    }

    public void setMinSwap(long minSwap) {
        this.minSwap = minSwap;
    }

    public double getMinSwapInternal() {
        return minSwapInternal;
    }

    public void setMinSwapInternal(double minSwapInternal) {
        this.minSwapInternal = minSwapInternal;
    }

    public long getTokenDecimalRound() {
        return tokenDecimalRound;
    }

    public void setTokenDecimalRound(long tokenDecimalRound) {
        this.tokenDecimalRound = tokenDecimalRound;
    }

    public long getNumberBeforeDecimal() {
        return numberBeforeDecimal;
    }

    public void setNumberBeforeDecimal(long numberBeforeDecimal) {
        this.numberBeforeDecimal = numberBeforeDecimal;
    }

    public boolean getEnableSwapPayWallet() {
        return enableSwapPayWallet;
    }

    public void setEnableSwapPayWallet(boolean enableSwapPayWallet) {
        this.enableSwapPayWallet = enableSwapPayWallet;
    }

    public boolean getEnableSwapPayWalletFromInternal() {
        return enableSwapPayWalletFromInternal;
    }

    public void setEnableSwapPayWalletFromInternal(boolean enableSwapPayWalletFromInternal) {
        this.enableSwapPayWalletFromInternal = enableSwapPayWalletFromInternal;
    }

    public boolean getEnableSwapPayWalletFromMain() {
        return enableSwapPayWalletFromMain;
    }

    public void setEnableSwapPayWalletFromMain(boolean enableSwapPayWalletFromMain) {
        this.enableSwapPayWalletFromMain = enableSwapPayWalletFromMain;
    }

    public List<NetworkList> getWithdrawalNetworkList() {
        return withdrawalNetworkList;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through the getter; the swap list setter behaves the same way.
     */
    public void setWithdrawalNetworkList(List<NetworkList> withdrawalNetworkList) {
        this.withdrawalNetworkList = withdrawalNetworkList;
    }

    public List<NetworkList> getSwapNetworkList() {
        return swapNetworkList;
    }

    public void setSwapNetworkList(List<NetworkList> swapNetworkList) {
        this.swapNetworkList = swapNetworkList;
    }

    public boolean getScanQrEnable() {
        return scanQrEnable;
    }

    public void setScanQrEnable(boolean scanQrEnable) {
        this.scanQrEnable = scanQrEnable;
    }
}
