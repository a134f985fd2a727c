/*
 * Keeps at most one loading dialog: showing a new one dismisses the previous one. Back cannot
 * cancel it, so every caller must end with closeDialog.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/** One loading dialog at a time, with a message. */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showLoadingDialog(context: Context, msg: String) {
        closeDialog()
        dialog = Dialog(context).apply {
            setContentView(TextView(context).apply { text = msg; setPadding(48, 48, 48, 48) })
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
