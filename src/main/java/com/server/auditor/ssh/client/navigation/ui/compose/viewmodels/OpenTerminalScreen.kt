package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

/** Asks the home screen to open the terminal screen at the session (tab) given. */
internal suspend fun HomeScreenViewModel.openTerminalActivityIfNotLocked(sessionId: Int) {
    _openTerminalScreen.emit(sessionId)
}
