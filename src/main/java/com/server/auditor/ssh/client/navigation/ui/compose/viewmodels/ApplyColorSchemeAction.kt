package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import themes.TerminalThemesRepository

/**
 * Applies a colour scheme to a terminal session.
 *
 * Stores the scheme on the Connection and applies the loaded theme to the
 * terminal instance.
 */
internal class ApplyColorSchemeAction(
    private val typedSessionId: TypedSessionId,
    private val viewModel: HomeScreenViewModel,
    private val `colorScheme`: String,
) {

    suspend fun execute() {
        // Only a Terminal id with a live holder gets a scheme; Sftp ids and unknown sessions
        // return without changes.
        val termSessionHolder =
            (typedSessionId as? TypedSessionId.Terminal)
                ?.let { viewModel.sessionManager.getTerminalConnectionHolder(it.sessionId) }
            ?: return
        val termiusTheme = viewModel.terminalSchemesRepository.loadTheme(colorScheme)
        // Captured before the assignment below so the analytics check can tell whether the scheme
        // really changed; a connection without a scheme counts as the default theme.
        val prevColorScheme =
            termSessionHolder.connection?.colorScheme
                ?: TerminalThemesRepository.defaultTheme().name
        termSessionHolder.connection?.colorScheme = colorScheme
        termSessionHolder.session?.terminal?.applyTheme(termiusTheme)
        SessionManager.getInstance().terminalSessionHelper.notifyConnectionsChanged()
        // Read the global default color scheme setting to determine the default scheme
        // for analytics tracking
        val defaultColorScheme =
            viewModel.insensitiveKeyValueRepository.getString(
                "color_scheme_settings",
                TerminalThemesRepository.defaultTheme().name,
            )
        // Only track if the color scheme actually changed
        if (prevColorScheme != colorScheme) {
            // Reports the new scheme together with the global default read above.
            AvoAnalytics.getInstance()
                .reportTerminalColorSchemeApplied(
                    colorScheme,
                    defaultColorScheme,
                )
        }
    }
}
