package com.zalrefen.lpnt.Interfaces;

/**
 * Opens the send, receive or swap screen of a coin; type names which.
 */
public interface OnClickLPNTInterface {
    void getDetailLPNT(String type, String networkName, String networkCoin, String coinImg, String balance_coin, String url_balance, String url_gas_fee, String url__transfer, String walletAddress, String coin_type);
}
