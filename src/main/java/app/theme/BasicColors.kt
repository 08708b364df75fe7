package app.theme

import androidx.compose.ui.graphics.Color

val Black: Color = Color.Black

val White: Color = Color.White

/** The lines of the welcome screens' background grid, drawn at the alpha each line needs. */
val GridLineColor: Color = Color.White
