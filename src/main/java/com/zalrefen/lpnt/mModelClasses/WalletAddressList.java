/*
 * Holds one wallet row: coin details, an address, per-wallet URLs and a badge, all as strings from
 * the list, plus local flags. Balance_value, balance_coin, current_price and balanceUpdated can
 * change after construction, so a single instance can be filled in later when its balance answer
 * arrives. Every other field is fixed by the constructor.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * One wallet (coin and address) of api/block_address_list.
 */
public class WalletAddressList {

    private String enable;
    private String id;
    private String code;
    private String name;
    private String image;
    private String chain;
    private String coin;
    private String address;
    private String balance_value;
    private String balance_coin;
    /**
     * selected is only read after construction, since this class has no setter for it.
     */
    private boolean selected;
    /**
     * Set once the balance call for this wallet has answered.
     */
    private boolean balanceUpdated;
    /**
     * app_type, coin_type and network_id are kept as text and passed through unchanged.
     */
    private String app_type;
    private String coin_type;
    private String network_id;
    /**
     * Each wallet carries its own balance, gas fee and transfer URLs, so calls for different coins
     * can go to different endpoints.
     */
    private String url_balance;
    private String url_gasFee;
    private String url_transfer;
    private String badge;
    /**
     * Not in the wallet list; set from the balance call.
     */
    private String current_price;

    /**
     * Nineteen positional arguments: eighteen strings plus two booleans in slots 11 and 12.
     * current_price is not among them and stays null until setCurrent_price runs.
     */
    public WalletAddressList(String enable, String id, String code, String name, String image, String chain, String coin, String address, String balance_value, String balance_coin, boolean selected, boolean balanceUpdated, String app_type, String coin_type, String network_id, String url_balance, String url_gasFee, String url_transfer, String badge) {
        this.enable = enable;
        this.id = id;
        this.code = code;
        this.name = name;
        this.image = image;
        this.chain = chain;
        this.coin = coin;
        this.address = address;
        this.balance_value = balance_value;
        this.balance_coin = balance_coin;
        this.selected = selected;
        this.balanceUpdated = balanceUpdated;
        this.app_type = app_type;
        this.coin_type = coin_type;
        this.network_id = network_id;
        this.url_balance = url_balance;
        this.url_gasFee = url_gasFee;
        this.url_transfer = url_transfer;
        this.badge = badge;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getCoin() {
        return coin;
    }

    public String getAddress() {
        return address;
    }

    public String getBalance_value() {
        return balance_value;
    }

    /**
     * Replaces the balance text in place, for example with the value from the balance call. The
     * string is not checked or converted.
     */
    public void setBalance_value(String balance_value) {
        this.balance_value = balance_value;
    }

    public String getBalance_coin() {
        return balance_coin;
    }

    /**
     * Like setBalance_value, this takes the coin amount as text.
     */
    public void setBalance_coin(String balance_coin) {
        this.balance_coin = balance_coin;
    }

    public String getCurrent_price() {
        return current_price;
    }

    /**
     * Until this is called, getCurrent_price returns null, so readers must handle null.
     */
    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getApp_type() {
        return app_type;
    }

    public String getCoin_type() {
        return coin_type;
    }

    public String getNetwork_id() {
        return network_id;
    }

    public String getUrl_balance() {
        return url_balance;
    }

    public String getUrl_gasFee() {
        return url_gasFee;
    }

    public String getUrl_transfer() {
        return url_transfer;
    }

    public String getBadge() {
        return badge;
    }

    /**
     * Only set here. This class has no getter for it.
     */
    public void setBalanceUpdated(boolean balanceUpdated) {
        this.balanceUpdated = balanceUpdated;
    }
}
