/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): a y axis, taking its grid colour, axis line colour and its range.
 */
package com.github.mikephil.charting.components;

/**
 * All four setters ignore their values in this stub.
 */
public class YAxis extends AxisBase {

    /** The colour of the grid lines. */
    public void setGridColor(int color) {
    }

    /** The colour of the axis line. */
    public void setAxisLineColor(int color) {
    }

    /** The lowest value the axis shows. */
    public void setAxisMinimum(float min) {
    }

    /** The highest value the axis shows. */
    public void setAxisMaximum(float max) {
    }
}
