/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): a y axis, taking its grid colour (H), axis line colour (D) and its
 * range (F minimum, E maximum).
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The colour of the grid lines. */
    public void H(int color) {
    }

    /** The colour of the axis line. */
    public void D(int color) {
    }

    /** The lowest value the axis shows. */
    public void F(float min) {
    }

    /** The highest value the axis shows. */
    public void E(float max) {
    }
}
