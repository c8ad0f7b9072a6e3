package com.zalrefen.lpnt.Interfaces;

/**
 * The two coins of a swap with their list positions.
 */
public interface SelectBothCurrencies {
    void onSelectCurrencies(String r, int pos1, String t, int pos2);
}
