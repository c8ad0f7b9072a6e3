/*
 * Pairs a seedName string with an isSelected flag, both given at construction; setSeedName and
 * setSelected change them in place, so every holder of the same instance sees the change.
 */
package com.zalrefen.lpnt.mModelClasses;

public class SeedPhraseModel {
    String seedName;
    boolean isSelected;

    public SeedPhraseModel(String seedName, boolean isSelected) {
        this.seedName = seedName;
        this.isSelected = isSelected;
    }

    public String getSeedName() {
        return seedName;
    }

    public void setSeedName(String seedName) {
        this.seedName = seedName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
