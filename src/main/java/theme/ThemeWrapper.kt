@file:JvmName("ThemeWrapperKt")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The app's theme ([jm.AppTheme]) around [content]. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = jm.AppTheme(darkTheme, content)

/** [AppTheme] for callers that hold the composer themselves. */
@Suppress("UNCHECKED_CAST")
fun AppTheme(darkTheme: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    val themed: @Composable () -> Unit = { AppTheme(darkTheme, content as @Composable () -> Unit) }
    (themed as (Composer, Int) -> Unit).invoke(composer, 1)
}
