/*
 * Describes one swap network with an id, network id and name, URL strings for balance, fee and
 * transfer, an image string and a shuffle string, each a nullable String with plain accessors.
 * Compared with NetworkList it adds id, url_balance, image and shuffle but has no selected flag,
 * and the two classes share no base type.
 */
package com.zalrefen.lpnt.mModelClasses.PrivateSettings;

public class SwapToNetworkList {
    private String id;
    private String network_id;
    private String network;
    private String url_balance;


    private String url_gasFee;
    private String url_transfer;
    private String image;
    /**
     * A String like every other field here, so any numeric or flag meaning has to be parsed by the
     * caller.
     */
    private String shuffle;

    public String getUrl_balance() {
        return url_balance;
    }

    public void setUrl_balance(String url_balance) {
        this.url_balance = url_balance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getShuffle() {
        return shuffle;
    }

    public void setShuffle(String shuffle) {
        this.shuffle = shuffle;
    }
}
