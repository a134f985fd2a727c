/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): the x axis, keeping its position and its label formatter (K).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;
    private ValueFormatter valueFormatter;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The formatter that turns x values into labels. */
    public void K(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
