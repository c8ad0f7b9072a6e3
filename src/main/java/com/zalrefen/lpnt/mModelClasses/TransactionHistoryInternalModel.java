/*
 * Carries one transaction-history entry as twenty-four String fields, set through a single
 * constructor and exposed by getter and setter pairs. It holds the same fields as
 * TransactionHistoryModel plus profit_type, category_text and category_img. No value is parsed,
 * checked or derived here: every getter returns the text the constructor or a setter stored, and
 * null stays null.
 */
package com.zalrefen.lpnt.mModelClasses;

public class TransactionHistoryInternalModel {

    /**
     * profit_type is declared first, yet it is the constructor's twenty-first parameter, so
     * argument order must follow the constructor, not this list.
     */
    String profit_type;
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
    String category_text;
    String category_img;
    String sendHidden;
    String receiveHidden;
    String status_color;

    /**
     * Every parameter is a String, so swapping two arguments still compiles and silently stores
     * data in the wrong field. The positions are: id 1st, category_text and category_img 19th and
     * 20th, profit_type 21st, sendHidden 22nd, receiveHidden 23rd and status_color 24th. For
     * example, the 21st argument is what getProfit_type() returns.
     */
    public TransactionHistoryInternalModel(String id, String type, String type_text, String hash_send, String created_date, String value, String value_coin, String gas, String gas_coin, String coin, String symbol, String name, String image, String hiddenHash, String hash_view_url, String address_input, String address_output, String txn_coin_text, String category_text, String category_img, String profit_type, String sendHidden, String receiveHidden, String status_color) {
        // The order of these assignments has no effect, because each field takes only its own
        // parameter.
        this.profit_type = profit_type;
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
        this.category_text = category_text;
        this.category_img = category_img;
        this.sendHidden = sendHidden;
        this.receiveHidden = receiveHidden;
        this.status_color = status_color;
    }

    public String getProfit_type() {
        return profit_type;
    }

    public void setProfit_type(String profit_type) {
        this.profit_type = profit_type;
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

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    /**
     * value is stored as text, so a caller that adds or compares amounts must parse it and handle
     * non-numeric or null input itself.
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

    /**
     * gas follows the same rule as value: it is text only and must be parsed by whoever needs a
     * number.
     */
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * hiddenHash, sendHidden and receiveHidden are Strings, not booleans, so any code that tests
     * them compares text.
     */
    public String getHiddenHash() {
        return hiddenHash;
    }

    public void setHiddenHash(String hiddenHash) {
        this.hiddenHash = hiddenHash;
    }

    /**
     * hash_view_url is stored as given, and nothing here builds it from hash_send, so the two can
     * disagree if they are set separately.
     */
    public String getHash_view_url() {
        return hash_view_url;
    }

    public void setHash_view_url(String hash_view_url) {
        this.hash_view_url = hash_view_url;
    }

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

    public String getCategory_text() {
        return category_text;
    }

    public void setCategory_text(String category_text) {
        this.category_text = category_text;
    }

    /**
     * category_img, like image, is kept as the string passed in, and nothing here loads or checks
     * it.
     */
    public String getCategory_img() {
        return category_img;
    }

    public void setCategory_img(String category_img) {
        this.category_img = category_img;
    }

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
     * status_color is whatever text the 24th constructor argument or a later setter supplied; no
     * format is enforced.
     */
    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }
}
