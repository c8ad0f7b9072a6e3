/*
 * Callback for the three actions behind a swiped home item. Each method gets the same nine values
 * of the coin: name, code, address, image, network id, badge and the gas fee, transfer and balance
 * URLs.
 */
package com.zalrefen.lpnt.Interfaces;

/**
 * The send, receive and swap buttons behind a swiped home item.
 */
public interface SwipeItemsInterface {
    void onClickSend(String name, String code, String address, String image, String network_id, String badge, String url_gasFee, String url_transfer, String url_balance);

    void onClickReceive(String name, String code, String address, String image, String network_id, String badge, String url_gasFee, String url_transfer, String url_balance);

    void onClickSwap(String name, String code, String address, String image, String network_id, String badge, String url_gasFee, String url_transfer, String url_balance);
}
