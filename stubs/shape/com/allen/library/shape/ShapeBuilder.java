// Stand-in for the shape-view library's builder (not served by Maven Central): keeps the colours,
// stroke and corners that its caller sets and applyTo() makes them the view's background.
// The gradient runs left to right; the stroke width is in pixels.
package com.allen.library.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private int cornerRadius;
    private Integer startColor;
    private Integer endColor;

    public ShapeBuilder setSolidColor(int color) {
        solidColor = color;
        startColor = null;
        endColor = null;
        return this;
    }

    public ShapeBuilder strokeColor(int color) {
        strokeColor = color;
        if (strokeWidth == 0) {
            strokeWidth = 1;
        }
        return this;
    }

    public ShapeBuilder strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeBuilder cornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }

    public ShapeBuilder gradientStartColor(int color) {
        startColor = color;
        return this;
    }

    public ShapeBuilder gradientEndColor(int color) {
        endColor = color;
        return this;
    }

    public void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        if (startColor != null && endColor != null) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[] {startColor, endColor});
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        drawable.setCornerRadius(cornerRadius);
        view.setBackground(drawable);
    }
}
