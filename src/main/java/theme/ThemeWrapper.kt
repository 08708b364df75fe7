@file:JvmName("ThemeWrapperKt")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** The app's theme ([jm.AppTheme]) around [content]. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = jm.AppTheme(darkTheme, content)
