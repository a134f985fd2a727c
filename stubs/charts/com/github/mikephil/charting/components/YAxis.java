/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): a y axis, keeping its grid colour (H), axis line colour (D) and its
 * range (F minimum, E maximum).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int gridColor = 0xFFC0C0C0;
    private int axisLineColor = 0xFF808080;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;

    /** The colour of the grid lines. */
    public void H(int color) {
        gridColor = color;
    }

    /** The colour of the axis line. */
    public void D(int color) {
        axisLineColor = color;
    }

    /** The lowest value the axis shows. */
    public void F(float min) {
        axisMinimum = min;
    }

    /** The highest value the axis shows. */
    public void E(float max) {
        axisMaximum = max;
    }
}
