/*
 * Captures a view into a new ARGB_8888 bitmap of its current width and height by drawing it onto a
 * canvas over that bitmap.
 */
package com.jallenia.drivingtest.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtil {

    /** The view drawn as it is laid out; null while it has no size. */
    fun viewToBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
