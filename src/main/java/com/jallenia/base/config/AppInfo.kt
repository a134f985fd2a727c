package com.jallenia.base.config

import android.content.Context

/** The app's context and the channel it was shipped through. */
object AppInfo {

    /** Channel code sent with agreement pages and requests. */
    var channel: String = "official"

    /** The running application. */
    val context: Context
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
