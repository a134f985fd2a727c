/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): the lines a LineChart shows.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {

    private final List<LineDataSet> dataSets;

    /**
     * Computes no min or max, unlike the library.
     */
    public LineData(List<? extends LineDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }
}
