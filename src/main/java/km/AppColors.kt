package km

import androidx.compose.ui.graphics.Color

/** Fixed colours of the app's design system under their readable names. */
object AppColors {
    /** The accent of buttons and links. */
    @JvmStatic
    fun accentColor(): Long = Color(0xFF2B7DE9).value.toLong()
}

/** Background of a tab of the tablet's connection bar that is neither selected nor hovered. */
val InactiveTabBackground: Color = Color.Transparent
