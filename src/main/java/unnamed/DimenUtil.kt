/*
 * Converts dp to pixels using the system display density, rounded to the nearest pixel.
 */
package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

object DimenUtil {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
