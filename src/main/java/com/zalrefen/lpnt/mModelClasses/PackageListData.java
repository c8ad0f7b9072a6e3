package com.zalrefen.lpnt.mModelClasses;

/**
 * One stake package of api/block_stake_packages, filled by Gson.
 */
public class PackageListData {

    private String id;
    private String title;
    /**
     * Set by the package list, not sent by the server.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
