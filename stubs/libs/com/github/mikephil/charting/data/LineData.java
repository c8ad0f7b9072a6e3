// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): the lines of a chart and
// their overall x and y range.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<ILineDataSet> mDataSets;

    private float mYMin;
    private float mYMax;
    private float mXMin;
    private float mXMax;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        if (index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    /**
     * Re-reads the range after the points of a data set were replaced.
     */
    public void notifyDataChanged() {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            if (set instanceof LineDataSet) {
                ((LineDataSet) set).calcMinMax();
            }
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
        }
    }

    /**
     * Number of points over all data sets.
     */
    public int getEntryCount() {
        int count = 0;
        for (ILineDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    /**
     * This method and setDrawValues reach only LineDataSet instances and skip any other
     * ILineDataSet implementation, whereas MPAndroidChart sets the flag on every data set.
     */
    public void setHighlightEnabled(boolean enabled) {
        for (ILineDataSet set : mDataSets) {
            if (set instanceof LineDataSet) {
                ((LineDataSet) set).setHighlightEnabled(enabled);
            }
        }
    }

    public void setDrawValues(boolean enabled) {
        for (ILineDataSet set : mDataSets) {
            if (set instanceof LineDataSet) {
                ((LineDataSet) set).setDrawValues(enabled);
            }
        }
    }
}
