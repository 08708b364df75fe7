package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.staticCompositionLocalOf

/** What the welcome screens know about the screen they are drawn on. */
data class WelcomeScreenInfo(
    val isTablet: Boolean = false,
    val isShineOffsetEnabled: Boolean = true,
)

/** The welcome screens' screen info; a phone layout with the shine offset on unless provided. */
val LocalWelcomeScreenInfo = staticCompositionLocalOf { WelcomeScreenInfo() }
