package ui.chooseplan.presentation

import androidx.compose.ui.graphics.Color

/** Colours of the plan screens' accent button: its container and its label, as Compose Colors. */
class ButtonColors(val containerColor: Color, val contentColor: Color) {
    companion object {
        /** The app's accent blue with a white label. */
        @JvmStatic
        val default: ButtonColors = ButtonColors(Color(0xFF2B7DE9), Color.White)
    }
}
