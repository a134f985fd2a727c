/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): one line: its points and label, and the style it is given (R0 line
 * colour, b1 circle colour, Z0 line width, c1 circle radius, S0 value labels, d1 circle holes,
 * setMode).
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF;
    private int circleColor = 0xFF8CEAFF;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawValues = true;
    private boolean drawCircleHole = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The line's colour. */
    public void R0(int color) {
        this.color = color;
    }

    /** The colour of the circles on the points. */
    public void b1(int color) {
        circleColor = color;
    }

    /** The line's width. */
    public void Z0(float width) {
        lineWidth = width;
    }

    /** The radius of the circles on the points. */
    public void c1(float radius) {
        circleRadius = radius;
    }

    /** Whether each point's value is written beside it. */
    public void S0(boolean enabled) {
        drawValues = enabled;
    }

    /** Whether the circles on the points have a hole. */
    public void d1(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
