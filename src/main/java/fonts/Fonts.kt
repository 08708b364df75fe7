@file:JvmName("FontsKt")

package fonts

import androidx.compose.ui.text.font.FontFamily
import p3.l_2

/** The app's text font family. Its font files are not shipped, so the platform's default font stands in. */
val FontFamilySfPro: l_2 = l_2.of(FontFamily.Default)
