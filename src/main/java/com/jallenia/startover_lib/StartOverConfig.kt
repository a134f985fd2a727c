package com.jallenia.startover_lib

/** The channel's start-up settings: the install's open id that the agreement greets, and whether ads are off. */
object StartOverConfig {

    private var openId = ""
    private var adClosed = false

    fun getOpenId(): String = openId

    fun isAdClosed(): Boolean = adClosed
}
