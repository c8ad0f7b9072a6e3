package com.zalrefen.lpnt.Interfaces;

/**
 * A local (fiat) currency picked from CurrencyTypeAdapter.
 */
public interface OnSelectLocalCurrency {
    void onSelectCurrency(String currencyCode, String currencyId);
}
