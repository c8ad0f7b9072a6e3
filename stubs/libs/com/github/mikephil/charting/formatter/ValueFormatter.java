// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): turns a value into the
// text of a label.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /**
     * The label of an axis value.
     */
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
