package com.zalrefen.lpnt.Interfaces;

/**
 * A coin picked from CurrencyListAdapter or CurrencyWalletAddressListAdapter.
 */
public interface OnSelectCurrency {
    void onSelectCurrency(String code, String name, String image, String address, String appType, String coinType,
                          int position, String network_id, String badge, String gasFeeUrl);
}
