/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): the chart's description text.
 */
package com.github.mikephil.charting.components;

/**
 * setText stores nothing here.
 */
public class Description extends ComponentBase {

    /** The description's text. */
    public void setText(String text) {
    }
}
