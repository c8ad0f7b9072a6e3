/*
 * Holds one fiat currency's id, code, symbol and name, plus a selected flag that a list can change
 * later.
 */
package com.zalrefen.lpnt.mModelClasses;

/**
 * One local (fiat) currency of api/currency_list.
 */
public class CurrencyModel {

    private String id;
    private String currency_code;
    private String currency_symbol;
    private String currency_name;
    private boolean selected;

    /**
     * The four strings are taken by position, so the order of the arguments must match the
     * parameters.
     */
    public CurrencyModel(String id, String currency_code, String currency_symbol, String currency_name, boolean selected) {
        this.id = id;
        this.currency_code = currency_code;
        this.currency_symbol = currency_symbol;
        this.currency_name = currency_name;
        this.selected = selected;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes this instance in place. To keep one currency chosen, the list must clear the flag on
     * the others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
