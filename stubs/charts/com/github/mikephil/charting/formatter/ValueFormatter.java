/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): the base type of the formatters an axis is given to label its values.
 */
package com.github.mikephil.charting.formatter;

/**
 * Here getFormattedValue has no default body.
 */
public abstract class ValueFormatter {

    /** The label of a value. */
    public abstract String getFormattedValue(float value);
}
