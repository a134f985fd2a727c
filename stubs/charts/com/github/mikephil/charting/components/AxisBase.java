/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): what both axes take: whether grid lines are drawn.
 */
package com.github.mikephil.charting.components;

/**
 * Ignores the grid flag it is given.
 */
public abstract class AxisBase extends ComponentBase {

    /** Whether grid lines are drawn along this axis. */
    public void setDrawGridLines(boolean enabled) {
    }
}
