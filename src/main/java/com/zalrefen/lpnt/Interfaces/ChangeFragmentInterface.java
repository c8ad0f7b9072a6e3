package com.zalrefen.lpnt.Interfaces;

import androidx.fragment.app.Fragment;

/**
 * Asks the host activity to show the next fragment of a flow.
 */
public interface ChangeFragmentInterface {
    void onFragmentChangeCall(Fragment fragment, String data);
}
