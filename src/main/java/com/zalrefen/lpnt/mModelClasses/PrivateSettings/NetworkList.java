/*
 * Describes one network choice by id, name and two URL strings, with a mutable selected flag;
 * setters store values as given.
 */
package com.zalrefen.lpnt.mModelClasses.PrivateSettings;

public class NetworkList {

    private String network_id;
    private String network;
    private String url_gasFee;
    private String url_transfer;
    /**
     * The only non-String field, false by default, so a new item starts unselected.
     */
    private boolean selected;

    public String getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(String network_id) {
        this.network_id = network_id;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }


    public String getUrl_gasFee() {
        return url_gasFee;
    }

    public void setUrl_gasFee(String url_gasFee) {
        this.url_gasFee = url_gasFee;
    }

    public String getUrl_transfer() {
        return url_transfer;
    }

    public void setUrl_transfer(String url_transfer) {
        this.url_transfer = url_transfer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
