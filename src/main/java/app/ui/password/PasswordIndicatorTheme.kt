package app.ui.password

import androidx.compose.ui.graphics.Color

/** Colours of the password-strength meter: one per score from 0 (weakest) up, and the empty track. */
data class PasswordIndicatorTheme(val scoreColors: List<Color>, val trackColor: Color) {
    companion object {
        fun default() = PasswordIndicatorTheme(
            listOf(Color(0xFFE5484D), Color(0xFFF76B15), Color(0xFFFFC53D), Color(0xFF8BC34A), Color(0xFF30A46C)),
            Color(0x33888888),
        )
    }
}
