// Stand-in for the shape-view library's ShapeLinearLayout (not served by Maven Central): a linear layout whose
// background its ShapeBuilder sets.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // Layout shape attributes are ignored, unlike in the library.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
