/*
 * Robolectric tests of MainActivity's startup dialogs and tab switching. Dialogs are read from
 * ShadowDialog's record of the latest one shown. idle() advances the main looper by 200 ms so that
 * posted work, such as the next dialog in the startup chain, runs before the test looks for it.
 */
package com.jallenia.drivingtest.ui.main

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import com.hndrivingtest.school.R
import com.jallenia.drivingtest.event.SwitchTabEvent
import com.jallenia.drivingtest.Backend
import com.jallenia.drivingtest.ui.brush.BrushFragment
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val backend = Backend()

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun latest(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun theFirstStartAsksForTheAgreementThenTheHintAndTheNextStartForNeither() {
        val activity = open()
        // On open the home tab is selected and exactly one HomeFragment is attached and visible.
        assertTrue(activity.mDataBinding.tabHome.isSelected)
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().isVisible)

        val agreement = latest()
        // The checkbox is ticked before agree is tapped, which is the path expected to dismiss the
        // dialog.
        agreement.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        agreement.findViewById<View>(R.id.tv_agree).performClick()
        assertFalse(agreement.isShowing)

        idle()
        val hint = latest()
        hint.findViewById<View>(R.id.tv_confirm).performClick()
        idle()
        assertFalse(hint.isShowing)
        assertNotNull("LocationEvent brings the login-rights dialog", latest().findViewById(R.id.tv_login))

        // Counts every dialog shown so far. A second MainActivity must add none, which shows that
        // accepting the agreement and the hint was kept beyond the first activity.
        val shown = ShadowDialog.getShownDialogs().size
        open()
        idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun switchTabEventShowsTheBrushTab() {
        val activity = open()
        // Index 1 of SwitchTabEvent selects the brush tab. The home fragment stays attached but
        // hidden, so each fragment type is still found exactly once.
        EventBus.getDefault().post(SwitchTabEvent(1))
        idle()
        assertTrue(activity.mDataBinding.tabBrush.isSelected)
        assertFalse(activity.mDataBinding.tabHome.isSelected)
        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.filterIsInstance<BrushFragment>().single().isVisible)
        assertFalse(fragments.filterIsInstance<HomeFragment>().single().isVisible)
    }
}
