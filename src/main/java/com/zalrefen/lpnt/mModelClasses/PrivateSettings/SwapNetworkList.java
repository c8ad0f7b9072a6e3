package com.zalrefen.lpnt.mModelClasses.PrivateSettings;

/**
 * An item of swap_network_list. It has the keys of a swap_to list item, so it reuses that type.
 */
public class SwapNetworkList extends SwapToNetworkList {
}
