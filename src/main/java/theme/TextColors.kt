@file:JvmName("TextColors")

package theme

import androidx.compose.ui.graphics.Color

/** Accent text on light backgrounds, as a packed Color value (for Android views). */
val accentTextColor: Long = Color(0xFF2B7DE9).value.toLong()

/** The background of accent text, as a packed Color value. */
val accentBackgroundColor: Long = Color(0x1F2B7DE9).value.toLong()

/** The first colour of a username shown in a view (its user part). */
fun usernameColorPrimary(): Long = Color(0xFF1E2128).value.toLong()

/** The second colour of a username shown in a view (its host part). */
fun usernameColorSecondary(): Long = Color(0xFF6C727F).value.toLong()
