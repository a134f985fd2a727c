package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownUtil {
    /** Calls onTick with the seconds left once a second, down to 0, then onFinish. */
    fun countDown(
        totalSeconds: Long,
        onTick: (Long) -> Unit,
        onFinish: () -> Unit,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    ): Job = lifecycleCoroutineScope.launch {
        for (left in totalSeconds - 1 downTo 0) {
            delay(1000)
            onTick(left)
        }
        onFinish()
    }
}
