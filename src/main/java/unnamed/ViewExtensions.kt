/*
 * Visibility and text-decoration helpers for views; each one sets a single property in place.
 */
package unnamed

import android.graphics.Paint
import android.view.View
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Unlike gone(), INVISIBLE keeps the view's space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Draws a line through the text. */
fun TextView.strikeThrough() {
    // OR keeps any paint flags already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Puts the drawable at the start of the text. */
fun TextView.setDrawable(resId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}
