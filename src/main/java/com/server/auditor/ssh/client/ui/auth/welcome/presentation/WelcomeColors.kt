package com.server.auditor.ssh.client.ui.auth.welcome.presentation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The welcome flow's screen background: a dark vertical gradient drawn behind every welcome screen. */
object WelcomeColors {
    private val backgroundBrush: Brush = Brush.verticalGradient(listOf(Color(0xFF20232F), Color(0xFF0F1016)))

    @JvmStatic
    fun getBackgroundColor(): Brush = backgroundBrush
}
