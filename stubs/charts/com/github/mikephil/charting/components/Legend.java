/*
 * Stand-in for MPAndroidChart in this project (not served by Maven Central; a chart renderer is
 * not rebuilt): the chart's legend, which is only shown or hidden here.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
