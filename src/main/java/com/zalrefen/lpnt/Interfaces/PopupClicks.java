package com.zalrefen.lpnt.Interfaces;

/**
 * Answers of the yes/no popup shown by PopupClass.
 */
public interface PopupClicks {
    void onClickYesButton();

    void onClickNoButton();
}
