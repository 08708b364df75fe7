package welcome

import androidx.compose.ui.unit.Dp

/** Where the welcome screen's shine box is in its animation: four offsets and its width. */
data class WelcomeShineBoxParams(
    val baseOffset: Float,
    val secondOffset: Float,
    val thirdOffset: Float,
    val fourthOffset: Float,
    val jalreTiaWidth: Dp,
)
