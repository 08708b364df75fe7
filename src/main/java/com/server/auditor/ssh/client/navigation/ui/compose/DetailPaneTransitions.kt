package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** Transitions of a screen opened in the detail pane: it fades in and out. */
object DetailPaneTransitions {
    fun enter(): q.v_2 = q.v_2.of(fadeIn())

    fun exit(): q.x_2 = q.x_2.of(fadeOut())
}

/** Transitions of the screen pushed on top: it slides in from the end and back out to it. */
object ForegroundTransitions {
    fun enter() = slideInHorizontally { fullWidth -> fullWidth }

    fun exit() = slideOutHorizontally { fullWidth -> fullWidth }
}

/** Transitions of the screen underneath: it moves a little towards the start and back. */
object BackgroundTransitions {
    fun enter() = slideInHorizontally { fullWidth -> -fullWidth / 4 }

    fun exit() = slideOutHorizontally { fullWidth -> -fullWidth / 4 }
}
