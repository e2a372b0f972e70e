package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's line chart data: the data sets a chart draws.
 */
public class LineData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public void addDataSet(LineDataSet dataSet) {
        if (dataSet != null) {
            mDataSets.add(dataSet);
        }
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    /**
     * Drops every data set.
     */
    public void clearValues() {
        mDataSets.clear();
    }

    /**
     * The number of points over all data sets.
     */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet dataSet : mDataSets) {
            count += dataSet.getEntries().size();
        }
        return count;
    }
}
