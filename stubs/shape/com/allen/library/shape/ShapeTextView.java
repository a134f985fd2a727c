// Stand-in for the shape-view library's ShapeTextView (not served by Maven Central): a text view whose
// background its ShapeBuilder sets.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeTextView extends android.widget.TextView {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // Layout shape attributes are ignored, unlike in the library.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
