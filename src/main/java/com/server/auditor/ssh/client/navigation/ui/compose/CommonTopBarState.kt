package com.server.auditor.ssh.client.navigation.ui.compose

/**
 * What a list screen's top bar shows: its own default bar, or the action-mode bar with the actions
 * for the current selection and the number of selected items.
 */
sealed interface CommonTopBarState {

    data object Default : CommonTopBarState

    data class ActionMode(
        val options: List<TopBarItem.ActionMenuItem>,
        val selectedItems: Int,
    ) : CommonTopBarState
}
