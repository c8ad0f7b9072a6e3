/*
 * Carries one coin choice: strings from the server plus a selected flag. The flag is the only
 * field that can change after construction.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * One coin of api/coin_list, as picked in the coin lists and the transaction filter.
 */
public class CoinTypeModel {

    private String id;
    private String code;
    private String name;
    private String image;
    /**
     * Set by the list, not by the server.
     */
    private boolean selected;
    private String network_id;
    private String badge;
    private String gasFeeUrl;

    /**
     * selected is passed in with the other values. A list then marks its choice with setSelected
     * on this same object.
     */
    public CoinTypeModel(String id, String code, String name, String image, boolean selected, String network_id, String badge, String gasFeeUrl) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.image = image;
        this.selected = selected;
        this.network_id = network_id;
        this.badge = badge;
        this.gasFeeUrl = gasFeeUrl;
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

    public String getNetwork_id() {
        return network_id;
    }

    public String getBadge() {
        return badge;
    }

    /**
     * Returns the stored string as it is. Nothing here builds or checks the URL.
     */
    public String getGasFeeUrl() {
        return gasFeeUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes this object in place, so any list that holds the same instance sees the new choice.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
