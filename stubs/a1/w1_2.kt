// Minified name of androidx.compose.material3.ColorSchemeKt (contentColorFor): hands on to the real one.
package a1

import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color

object w1_2 {
    /** contentColorFor(backgroundColor) */
    @JvmStatic
    fun g(backgroundColor: Long, composer: Any?, changed: Int): Long =
        composeValue(composer) { contentColorFor(Color(backgroundColor.toULong())) }.value.toLong()
}
