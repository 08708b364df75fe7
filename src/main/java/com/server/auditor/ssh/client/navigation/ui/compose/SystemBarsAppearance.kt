package com.server.auditor.ssh.client.navigation.ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * While the calling screen is shown, the system bars draw their icons light ([lightContent], for
 * dark screens such as the welcome flow's) or dark; the window's earlier appearance comes back
 * when the screen leaves.
 */
@Composable
fun SystemBarsAppearance(lightContent: Boolean) {
    val view = LocalView.current
    DisposableEffect(view, lightContent) {
        val window = view.context.findActivity()?.window
        if (window == null) {
            onDispose {}
        } else {
            val controller = WindowCompat.getInsetsController(window, view)
            val lightStatusBars = controller.isAppearanceLightStatusBars
            val lightNavigationBars = controller.isAppearanceLightNavigationBars
            controller.isAppearanceLightStatusBars = !lightContent
            controller.isAppearanceLightNavigationBars = !lightContent
            onDispose {
                controller.isAppearanceLightStatusBars = lightStatusBars
                controller.isAppearanceLightNavigationBars = lightNavigationBars
            }
        }
    }
}

internal tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
