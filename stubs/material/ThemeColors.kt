// Decompiler's name (in package material) of androidx.compose.material3.MaterialTheme's colorScheme: hands on to the real one.
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import z.composeValue

object ThemeColors {
    /** The $stable bits the caller passes as changed. */
    const val STABILITY: Int = 6

    /** MaterialTheme.colorScheme */
    fun colorScheme(composer: Any?, changed: Int): Scheme = Scheme(composeValue(composer) { MaterialTheme.colorScheme })

    class Scheme(val scheme: ColorScheme) {
        /** onSurface, packed */
        fun contentColor(): Long = scheme.onSurface.value.toLong()
    }
}
