/*
 * Opens the new-connection flow for a type string. Terminal and SFTP set visibility flags, while
 * serial hands off to the view model with the new tab button as origin.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import com.server.auditor.ssh.client.utils.analytics.Avo

internal class StartNewConnectionCoroutine(
    private val type: String,
    private val model: HomeScreenViewModel,
) {
    suspend operator fun invoke() {
        // Any other type string matches no branch and does nothing.
        when (type) {
            "terminal" -> model._showStartNewTerminalConnection.value = true
            "serial" -> model.onStartSerialConnectClick(
                Avo.ConnectionOrigin.NEW_TAB_BUTTON
            )

            "sftp" -> model._showStartNewConnectionSFTP.value = true
        }
    }
}
