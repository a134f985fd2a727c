package com.jallenia.base.config

import android.annotation.SuppressLint
import android.content.Context

/** The app's context and the channel it was shipped through. */
@SuppressLint("StaticFieldLeak")
object AppInfo {

    /** Channel code sent with agreement pages and requests. */
    var channel: String = "official"

    private var appContext: Context? = null

    /** The application context: the one given to init, else the running application. */
    val context: Context
        get() = appContext ?: (Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).also { appContext = it }

    fun init(context: Context) {
        appContext = context.applicationContext
    }
}
