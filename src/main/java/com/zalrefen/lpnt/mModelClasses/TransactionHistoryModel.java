/*
 * Carries one transaction-history entry as twenty-one String fields, given all at once to the
 * constructor and then read or replaced through getter and setter pairs. Its fields match
 * TransactionHistoryInternalModel minus profit_type, category_text and category_img, and neither
 * class converts to the other. Nothing is parsed or derived: each getter returns the stored text,
 * null included.
 */
package com.zalrefen.lpnt.mModelClasses;

public class TransactionHistoryModel {

    String id;
    String type;
    String type_text;
    String hash_send;
    String created_date;
    String value;
    String value_coin;
    String gas;
    String gas_coin;
    String coin;
    String symbol;
    String name;
    String image;
    String hiddenHash;
    String hash_view_url;
    String address_input;
    String address_output;
    String txn_coin_text;
    String sendHidden;
    String receiveHidden;
    String status_color;

    /**
     * Parameters follow the field declaration order, from id first to status_color twenty-first.
     * Because all of them are Strings, a swapped pair still compiles and lands in the wrong field;
     * for example, passing gas_coin before gas makes getGas() return the gas_coin value.
     */
    public TransactionHistoryModel(String id, String type, String type_text, String hash_send, String created_date, String value, String value_coin, String gas, String gas_coin, String coin, String symbol, String name, String image, String hiddenHash, String hash_view_url, String address_input, String address_output, String txn_coin_text, String sendHidden, String receiveHidden, String status_color) {
        this.id = id;
        this.type = type;
        this.type_text = type_text;
        this.hash_send = hash_send;
        this.created_date = created_date;
        this.value = value;
        this.value_coin = value_coin;
        this.gas = gas;
        this.gas_coin = gas_coin;
        this.coin = coin;
        this.symbol = symbol;
        this.name = name;
        this.image = image;
        this.hiddenHash = hiddenHash;
        this.hash_view_url = hash_view_url;
        this.address_input = address_input;
        this.address_output = address_output;
        this.txn_coin_text = txn_coin_text;
        this.sendHidden = sendHidden;
        this.receiveHidden = receiveHidden;
        this.status_color = status_color;
    }

    /**
     * The getters begin with status_color and the hidden fields rather than following declaration
     * order, which has no effect on behaviour.
     */
    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    /**
     * sendHidden, receiveHidden and hiddenHash are held as Strings, so any flag check on them is a
     * text comparison.
     */
    public String getSendHidden() {
        return sendHidden;
    }

    public void setSendHidden(String sendHidden) {
        this.sendHidden = sendHidden;
    }

    public String getReceiveHidden() {
        return receiveHidden;
    }

    public void setReceiveHidden(String receiveHidden) {
        this.receiveHidden = receiveHidden;
    }

    /**
     * address_input and address_output are kept as passed, and nothing here checks their format or
     * whether they differ.
     */
    public String getAddress_input() {
        return address_input;
    }

    public void setAddress_input(String address_input) {
        this.address_input = address_input;
    }

    public String getAddress_output() {
        return address_output;
    }

    public void setAddress_output(String address_output) {
        this.address_output = address_output;
    }

    public String getTxn_coin_text() {
        return txn_coin_text;
    }

    public void setTxn_coin_text(String txn_coin_text) {
        this.txn_coin_text = txn_coin_text;
    }

    /**
     * hash_view_url and hash_send are set independently, so changing one does not update the
     * other.
     */
    public String getHash_view_url() {
        return hash_view_url;
    }

    public void setHash_view_url(String hash_view_url) {
        this.hash_view_url = hash_view_url;
    }

    public String getHiddenHash() {
        return hiddenHash;
    }

    public void setHiddenHash(String hiddenHash) {
        this.hiddenHash = hiddenHash;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getHash_send() {
        return hash_send;
    }

    public void setHash_send(String hash_send) {
        this.hash_send = hash_send;
    }

    /**
     * created_date stays a String, so the caller must parse it before sorting or formatting by
     * date.
     */
    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * value and value_coin, like gas and gas_coin, are text, so the caller must parse them for
     * arithmetic and must also handle null.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_coin() {
        return value_coin;
    }

    public void setValue_coin(String value_coin) {
        this.value_coin = value_coin;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getGas_coin() {
        return gas_coin;
    }

    public void setGas_coin(String gas_coin) {
        this.gas_coin = gas_coin;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * image is the string supplied at construction or by setImage, and nothing here loads or
     * validates it.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
