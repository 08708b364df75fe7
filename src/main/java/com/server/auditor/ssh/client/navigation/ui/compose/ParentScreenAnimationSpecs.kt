package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * How the screen below a pushed one goes: it fades out while the new screen scrolls in
 * (ScrollAnimationSpecs) and fades back in when that screen is popped.
 */
object ParentScreenAnimationSpecs {
    @JvmStatic
    fun getExitSpec(): ExitTransition = fadeOut(tween(100))

    @JvmStatic
    fun getPopEnterSpec(): EnterTransition = fadeIn(tween(100))
}
