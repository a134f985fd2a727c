/*
 * Copies a seek bar's released position into a caller-shared Ref.IntRef and shows it as a score.
 */
package com.jallenia.drivingtest.util

import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

 class SeekBarProgressListener(private val progress: Ref.IntRef, private val view:TextView) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progressValue: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    // Each seek bar step counts as ten points
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // The ref and the label change only on release, not mid-drag; releasing at 7 stores 7 and
        // shows 70分.
        progress.element = seekBar.progress
        view.text = "${progress.element * 10}分"
    }
}
