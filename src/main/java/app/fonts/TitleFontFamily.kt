package app.fonts

import androidx.compose.ui.text.font.FontFamily

/** The family of the welcome screens' titles (the platform sans-serif: no title font ships with the app). */
val TitleFontFamily: FontFamily = FontFamily.SansSerif
