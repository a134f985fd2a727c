/*
 * Runs a once-a-second countdown in a lifecycle coroutine scope, so it stops with that lifecycle
 * or when the returned Job is cancelled.
 */
package unnamed

import android.os.SystemClock
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownUtil {
    /**
     * Calls onTick with the seconds left once a second, down to 0, then onFinish. Each tick waits
     * for its own second since the start, so time spent between ticks does not add up.
     */
    fun countDown(
        totalSeconds: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ): Job = lifecycleCoroutineScope.launch {
        val start = SystemClock.uptimeMillis()
        for (left in totalSeconds - 1 downTo 0) {
            // With totalSeconds 3, the ticks 2, 1 and 0 are due 1, 2 and 3 seconds after the
            // start.
            delay(start + (totalSeconds - left) * 1000 - SystemClock.uptimeMillis())
            onTick(left)
        }
        onFinish()
    }
}
