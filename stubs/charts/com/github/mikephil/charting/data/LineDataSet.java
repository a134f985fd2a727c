/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): one line: it keeps its points and takes the style it is given (R0 line
 * colour, b1 circle colour, Z0 line width, c1 circle radius, S0 value labels, d1 circle holes,
 * setMode).
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /** The line's colour. */
    public void R0(int color) {
    }

    /** The colour of the circles on the points. */
    public void b1(int color) {
    }

    /** The line's width. */
    public void Z0(float width) {
    }

    /** The radius of the circles on the points. */
    public void c1(float radius) {
    }

    /** Whether each point's value is written beside it. */
    public void S0(boolean enabled) {
    }

    /** Whether the circles on the points have a hole. */
    public void d1(boolean enabled) {
    }

    public void setMode(Mode mode) {
    }
}
