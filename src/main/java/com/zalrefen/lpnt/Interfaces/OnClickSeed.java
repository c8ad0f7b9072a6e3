package com.zalrefen.lpnt.Interfaces;

/**
 * A tap on a seed word.
 */
public interface OnClickSeed {
    void onClickSeedPhrase(String seedWord, int position, boolean selected);
}
