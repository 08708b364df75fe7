/*
 * Chooses the comment editor mode for one session log item from its bookmark state and edit
 * permission, then publishes it to the view model's editor state flow. When no mode applies, the
 * method returns early and the flow keeps its previous value.
 */
package com.server.auditor.ssh.client.ui.sessionlogs.domain

import app.logs.SessionLogItem
import app.logs.SessionLogItemBookmarkState
import app.sessionlogs.presentation.LogsScreenMode
import app.sessionlogs.presentation.LogsScreenState
import kotlinx.coroutines.flow.update

class UpdateCommentEditorState(
    private val item: SessionLogItem,
    private val viewModel: SessionLogsViewModel
) {

    suspend operator fun invoke() {
        // Read-only items with no comment, or not bookmarked, open no editor
        val commentEditorState = when (val bookmarkState = item.bookmarkState) {
            is SessionLogItemBookmarkState.Bookmarked -> {
                if (bookmarkState.canEdit) {
                    // An editable bookmark opens the editor prefilled with its saved comment,
                    // which may be empty.
                    LogsScreenMode.EditMode(bookmarkState.comment)
                } else {
                    if (bookmarkState.comment.isNotEmpty()) {
                        LogsScreenMode.ViewMode(bookmarkState.comment)
                    } else return
                }
            }
            else -> {
                if (bookmarkState.canEdit) {
                    // An editable item that is not bookmarked opens an empty create mode.
                    LogsScreenMode.CreateMode.INSTANCE
                } else return
            }
        }
        // This is reached only when a mode was chosen, and the shown state ties the editor to the
        // item's last connection id.
        viewModel._sessionLogCommentEditorState.update {
            LogsScreenState.ShownState(item.lastConnectionId, commentEditorState)
        }
    }
}
