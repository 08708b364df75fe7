package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TerminalHistoryScreenViewModel
import z.q2_2

// The top bar slots of the command history screen, drawn by the history screen's slot contents.

/** The title: the number of selected commands in action mode. */
@Composable
internal fun CommandsHistoryTopBarTitle(state: TerminalHistoryScreenViewModel.CommonTopBarState) {
    CommandsHistoryTitleContent(c3_2.of(mutableStateOf(state))).invoke(r_2.of(currentComposer), 0)
}

/** Back, or leaving action mode while commands are selected. */
@Composable
internal fun CommandsHistoryTopBarNavigationIcon(
    model: TerminalHistoryScreenViewModel,
    onNavigateBack: () -> Unit,
    state: TerminalHistoryScreenViewModel.CommonTopBarState,
) {
    CommandsHistoryButtonContent(model, onNavigateBack, c3_2.of(mutableStateOf(state))).invoke(r_2.of(currentComposer), 0)
}

/** The actions: save the selected commands as snippets. */
@Composable
internal fun RowScope.CommandsHistoryTopBarActions(
    onSave: () -> Unit,
    model: TerminalHistoryScreenViewModel,
    state: TerminalHistoryScreenViewModel.CommonTopBarState,
) {
    CommandsHistoryTopBarContent(onSave, model, c3_2.of(mutableStateOf(state)))
        .invoke(q2_2.of(this), r_2.of(currentComposer), 0)
}
