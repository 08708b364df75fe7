@file:JvmName("AppThemeWrapperKt")

package jm

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The app's theme around [content]: provides the app's own colours and a Material colour scheme made from them, so
 * that the app's and Material's components agree.
 */
@Composable
fun AppTheme(darkTheme: Boolean = storedDarkTheme() ?: isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) a_2.Colors.dark else a_2.Colors.light
    val scheme = if (darkTheme) {
        darkColorScheme(
            primary = color(colors.q()), background = color(colors.k()), onBackground = color(colors.t()),
            surface = color(colors.k()), onSurface = color(colors.t()), surfaceContainer = color(colors.j()),
            onSurfaceVariant = color(colors.u()), outline = color(colors.b()),
        )
    } else {
        lightColorScheme(
            primary = color(colors.q()), background = color(colors.k()), onBackground = color(colors.t()),
            surface = color(colors.k()), onSurface = color(colors.t()), surfaceContainer = color(colors.j()),
            onSurfaceVariant = color(colors.u()), outline = color(colors.b()),
        )
    }
    CompositionLocalProvider(a_2.LocalColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/** Whether the theme chosen in the profile is the dark one; null (the system's setting) while none is chosen. */
private fun storedDarkTheme(): Boolean? = com.server.auditor.ssh.client.app.AppStorage.getInstance().theme?.let { it == "Dark" }

/** The app's theme around [content], after the profile's theme or else the system's light or dark setting. */
@Composable
fun AppThemeWrapper(content: @Composable () -> Unit) = AppTheme(content = content)
