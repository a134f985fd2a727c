/*
 * Detaches a view from its ViewGroup parent; a null view, or one with no such parent, is left
 * alone.
 */
package com.jallenia.drivingtest.util

import android.view.View
import android.view.ViewGroup

object ViewUtil {

    /** Takes the view out of the parent that holds it, if any, so that it can be added elsewhere. */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
