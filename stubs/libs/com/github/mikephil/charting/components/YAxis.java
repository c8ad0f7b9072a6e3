// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): a vertical axis. Its
// label settings are kept; the stand-in chart draws no labels or grid.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private int mTextColor = 0xff000000;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawGridLines = true;
    private int mAxisLineColor = 0xff808080;

    public YAxis() {
        // values keep a tenth of their range clear of the top and bottom edge
        mSpacePercent = 0.1f;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }
}
