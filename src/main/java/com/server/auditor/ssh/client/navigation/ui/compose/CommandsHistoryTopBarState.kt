package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.runtime.c3_2
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel

/** Reads the commands-history top-bar state held by the screen. */
internal fun commandsHistoryTopBarState(
    state: c3_2<TerminalHistoryScreenViewModel.CommonTopBarState>
): TerminalHistoryScreenViewModel.CommonTopBarState = state.value
