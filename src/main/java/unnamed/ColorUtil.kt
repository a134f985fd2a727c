/*
 * Resolves a color resource through the app context or parses a color string; parseColor throws on
 * any other format.
 */
package unnamed

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.jallenia.base.config.AppInfo

object ColorUtil {
    fun getColor(resId: Int): Int = ContextCompat.getColor(AppInfo.context, resId)

    /** "#RRGGBB" or "#AARRGGBB". */
    fun parseColor(color: String): Int = Color.parseColor(color)
}
