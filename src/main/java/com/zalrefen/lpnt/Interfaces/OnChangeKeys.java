package com.zalrefen.lpnt.Interfaces;

/**
 * Key presses of the in-app number pads (KeyboardView, KeyboardSwap).
 */
public interface OnChangeKeys {
    void keyValue(String key, String value);
}
