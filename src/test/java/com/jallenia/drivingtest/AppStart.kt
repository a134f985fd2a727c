/*
 * Runs the app's launcher screen under Robolectric against the local backend. It starts the
 * server, drives MainActivity through its lifecycle until it is visible, and lets the main looper
 * drain. It then prints every visible, non-blank text of the activity and of the newest dialog,
 * and paints both into one PNG.
 */
package com.jallenia.drivingtest

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.drivingtest.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (mvn -B test -Dtest=AppStart): starts the backend stand-in, launches
 * the launcher activity, prints the texts its screen shows and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = startBackend()
        println("Backend stand-in on port ${server.port()}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Idling runs work that was posted to the main thread during setup, so the texts read next
        // include it.
        shadowOf(Looper.getMainLooper()).idle()
        // listOfNotNull drops the dialog entry when no dialog has been shown.
        val screens = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
        screens.forEach { root -> texts(root).forEach { println(it) } }

        val width = 1080
        val height = 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Roots are drawn in order onto one canvas, so a dialog paints over the activity.
        screens.forEach { root ->
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            root.draw(canvas)
        }
        val file = File("target/app-start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
        server.stop()
    }

    /**
     * Depth-first walk: a view that is not VISIBLE hides its whole subtree, and blank texts are
     * dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
