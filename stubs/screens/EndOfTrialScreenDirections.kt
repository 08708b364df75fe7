// Decompiler's name (in package screens) of androidx.compose.ui.graphics.Color.Companion's Transparent getter: the packed real value.
package screens

import androidx.compose.ui.graphics.Color

object EndOfTrialScreenDirections {
    /** Color.Transparent, packed */
    @JvmStatic fun surfaceShape(): Long = Color.Transparent.value.toLong()
}
