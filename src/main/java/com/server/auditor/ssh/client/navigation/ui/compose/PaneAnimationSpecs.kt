package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally

/** How a screen pushed on top of another one in a pane comes in: it slides in from the end. */
object PaneAnimationSpecs {
    val enterSpec: EnterTransition = slideInHorizontally { fullWidth -> fullWidth }
}
