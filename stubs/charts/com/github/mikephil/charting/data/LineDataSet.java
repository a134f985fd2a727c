/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): one line: it keeps its points and takes the style it is given.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    /**
     * The library also has STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;

    /**
     * The label is dropped, where the library keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** The line's colour. */
    public void setColor(int color) {
    }

    /** The colour of the circles on the points. */
    public void setCircleColor(int color) {
    }

    /** The line's width. */
    public void setLineWidth(float width) {
    }

    /** The radius of the circles on the points. */
    public void setCircleRadius(float radius) {
    }

    /** Whether each point's value is written beside it. */
    public void setDrawValues(boolean enabled) {
    }

    /** Whether the circles on the points have a hole. */
    public void setDrawCircleHole(boolean enabled) {
    }

    public void setMode(Mode mode) {
    }
}
