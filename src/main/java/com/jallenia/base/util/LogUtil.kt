/*
 * Thin wrappers over android.util.Log: i uses a fixed tag, d uses the caller's.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {
    private const val TAG = "drivingtest"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
