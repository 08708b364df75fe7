@file:JvmName("PaletteColors")

package palette

import androidx.compose.ui.graphics.Color

/** White of the app's brand. */
val TermiusWhite: Color = Color(0xFFFFFFFF)

/** The main grey of secondary text on the brand's dark screens. */
val GrayMain: Color = Color(0xFFA3A8B3)

/** Bullet points of promotion lists. */
val BulletPointColor: Color = Color(0xFF2B7DE9)

/** Primary text. */
val TextPrimary: Color = Color(0xFF1E2128)

/** Secondary text. */
val TextSecondary: Color = Color(0xFF6C727F)

/** Accent text, such as links in running text. */
val TextAccent: Color = Color(0xFF2B7DE9)

/** A surface in the light theme. */
val surfaceLight: Color = Color(0xFFF1F2F4)

/** A surface in the dark theme. */
val surfaceDark: Color = Color(0xFF2A2E37)

/** Primary text, as a packed Color value. */
fun textColor(): Long = TextPrimary.value.toLong()
