package com.jallenia.drivingtest.util

import android.media.MediaPlayer

/** The app's one player of explanation audio. */
class AudioPlayer private constructor() {

    private var player: MediaPlayer? = null

    /** Ends what is playing and frees the player. */
    fun stop() {
        player?.release()
        player = null
    }

    companion object {
        private val instance = AudioPlayer()

        @JvmStatic
        fun getInstance(): AudioPlayer = instance
    }
}
