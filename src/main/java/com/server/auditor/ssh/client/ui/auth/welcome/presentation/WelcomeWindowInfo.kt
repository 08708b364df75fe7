package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.runtime.staticCompositionLocalOf

/** The window the welcome flow is shown in: a tablet-sized one or not, and its orientation. */
data class WelcomeWindowInfo(val isTablet: Boolean, val isLandscape: Boolean)

/** Provided by the welcome flow's host; the screens lay their forms out by it. */
val LocalWelcomeWindowInfo = staticCompositionLocalOf { WelcomeWindowInfo(isTablet = false, isLandscape = false) }
