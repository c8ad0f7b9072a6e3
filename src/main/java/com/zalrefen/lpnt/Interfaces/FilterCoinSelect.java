package com.zalrefen.lpnt.Interfaces;

/**
 * A coin picked in the transaction filter.
 */
public interface FilterCoinSelect {
    void onFilterCoinSelect(String coinSymbol);
}
