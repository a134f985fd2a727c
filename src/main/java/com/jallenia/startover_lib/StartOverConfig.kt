/*
 * Both settings are constants; nothing here reads stored state.
 */
package com.jallenia.startover_lib

/** The channel's start-up settings: no open id for the agreement to greet, and ads on. */
object StartOverConfig {

    fun getOpenId(): String = ""

    fun isAdClosed(): Boolean = false
}
