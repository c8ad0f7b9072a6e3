// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the base of a
// chart's parts (axes, legend, description), which can each be switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
