/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.jallenia.base.util

import android.widget.Toast
import com.jallenia.base.config.AppInfo

object ToastUtil {
    fun showShort(msg: CharSequence) {
        Toast.makeText(AppInfo.context, msg, Toast.LENGTH_SHORT).show()
    }
}
