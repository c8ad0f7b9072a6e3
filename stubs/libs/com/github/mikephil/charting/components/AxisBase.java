// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): an axis: its range, worked
// out from the chart's data, and the formatter of its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    /**
     * Space left below the lowest and above the highest value, as a share of the value range.
     */
    protected float mSpacePercent = 0f;

    protected ValueFormatter mAxisValueFormatter = new ValueFormatter() {
    };

    protected float mAxisMinimum = 0f;

    protected float mAxisMaximum = 0f;

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /**
     * Sets the range from the data's lowest and highest value.
     */
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            // a single value still gets a range to sit in
            dataMin -= 1f;
            dataMax += 1f;
            range = 2f;
        }
        mAxisMinimum = dataMin - range * mSpacePercent;
        mAxisMaximum = dataMax + range * mSpacePercent;
    }
}
