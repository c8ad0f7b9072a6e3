/*
 * Holds one coin entry as twelve strings set through the constructor. After that, only enable can
 * be changed.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * One coin of api/block_address_list, with the values of its JSON keys.
 */
public class BlockAddressModel {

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
     * "1" when the coin is shown on the home list, "0" when hidden.
     */
    private String enable;
    private String network_id;
    private String badge;

    /**
     * Every argument is a String and is taken by position, so a swapped pair such as balance_value
     * and balance_coin still compiles. Callers must keep the order of the parameter list.
     */
    public BlockAddressModel(String id, String code, String name, String image, String chain, String coin, String address, String balance_value, String balance_coin, String enable, String network_id, String badge) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.image = image;
        this.chain = chain;
        this.coin = coin;
        this.address = address;
        this.balance_value = balance_value;
        this.balance_coin = balance_coin;
        this.enable = enable;
        this.network_id = network_id;
        this.badge = badge;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBadge() {
        return badge;
    }

    public String getImage() {
        return image;
    }

    /**
     * Holds text, not a number. Compare it with "1" or "0" rather than parsing it.
     */
    public String getEnable() {
        return enable;
    }

    /**
     * Changes only this object, for example when a list toggles whether the coin is shown.
     */
    public void setEnable(String enable) {
        this.enable = enable;
    }

    public String getCoin() {
        return coin;
    }

    public String getAddress() {
        return address;
    }

    public String getNetwork_id() {
        return network_id;
    }
}
