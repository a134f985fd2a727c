// Stand-in for the shape-view library's ShapeConstraintLayout (not served by Maven Central): a constraint layout whose
// background its ShapeBuilder sets.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        // Layout shape attributes are ignored, unlike in the library.
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
