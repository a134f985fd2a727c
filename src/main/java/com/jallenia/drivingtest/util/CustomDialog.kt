/*
 * Each time a view is set as content, the dialog's window is widened to match its parent while the
 * height follows the content. Only this view overload does so.
 */
package com.jallenia.drivingtest.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jallenia.base.R
import android.app.Dialog

/** A dialog in the app's plain dialog style whose content spans the window's width. */
class CustomDialog(context: Context) : Dialog(context, R.style.NormalDialogStyle) {

    override fun setContentView(view: View) {
        super.setContentView(view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
