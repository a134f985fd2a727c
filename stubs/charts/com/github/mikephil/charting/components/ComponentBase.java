/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): what the chart's axes, legend and description share: whether they are
 * shown and their text colour.
 */
package com.github.mikephil.charting.components;

/**
 * Both setters ignore their value in this stub.
 */
public abstract class ComponentBase {

    /** Shows or hides this component. */
    public void setEnabled(boolean enabled) {
    }

    /** The colour of this component's text. */
    public void setTextColor(int color) {
    }
}
