package com.zalrefen.lpnt.Interfaces;

/**
 * A coin switched on or off in the wallet list.
 */
public interface EnableDisableInterface {
    void onClickEnableDisable(String coin, String address, String enable, String network_id);
}
