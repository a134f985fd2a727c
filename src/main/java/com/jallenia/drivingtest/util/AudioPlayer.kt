/*
 * One shared instance is created with the class and reached through getInstance; stop does
 * nothing.
 */
package com.jallenia.drivingtest.util

/** The app's one player of explanation audio; nothing here plays yet, so there is nothing to stop. */
class AudioPlayer private constructor() {

    fun stop() {}

    companion object {
        private val instance = AudioPlayer()

        @JvmStatic
        fun getInstance(): AudioPlayer = instance
    }
}
