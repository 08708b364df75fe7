/*
 * Three dialogs of the terminal tab strip, plus two private helpers that turn an SFTP transfer
 * task into text. The rename dialog keeps its own editable copy of the name and reports the
 * trimmed result with the session id. The conflict dialog and the tasks sheet hold no state and
 * only forward each choice through their callbacks, so each stays on screen until the caller stops
 * composing it. Both show a task through transferTaskPath, and the sheet adds a status line from
 * transferTaskStatusText.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.RenameConnectionDialogState
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.valmenex.termius.libtermius.wrappers.sftp.modern.ConflictResolve
import com.valmenex.termius.libtermius.wrappers.sftp.modern.SftpTransferTask
import com.valmenex.termius.libtermius.wrappers.sftp.modern.TransferTaskStatus

/** Renames a session tab: shown while [state] is Visible, prefilled with the current name. */
@Composable
fun RenameConnectionDialog(
    state: RenameConnectionDialogState,
    onRename: (TypedSessionId, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // For any state other than Visible nothing is composed, and the smart cast lets the lines
    // below read state.name and state.typedSessionId.
    if (state !is RenameConnectionDialogState.Visible) return
    // Keyed on state, so a new Visible state (another tab, or a new starting name) throws away
    // typed text and starts again from state.name; a plain remember would keep the previous edit.
    var name by remember(state) { mutableStateOf(state.name) }
    // Confirm is disabled for blank input such as "   ", and "  web  " is sent as "web"; onRename
    // runs before onDismiss, so the caller has the new name before it hides the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.rename_connection_title)) },
        text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
        confirmButton = {
            TextButton(
                enabled = name.isNotBlank(),
                onClick = {
                    onRename(state.typedSessionId, name.trim())
                    onDismiss()
                },
            ) { Text(stringResource(R.string.rename_connection_confirm)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** Asks how a transfer goes on when its target name exists: overwrite, rename, or cancel. */
@Composable
fun TransferConflictDialog(
    task: SftpTransferTask,
    onResolve: (SftpTransferTask, ConflictResolve) -> Unit,
) {
    // Closing by back press or an outside tap reports Cancel, just as the cancel button does, so
    // every way out hands the caller a resolution for the task.
    AlertDialog(
        onDismissRequest = { onResolve(task, ConflictResolve.Cancel) },
        title = { Text(stringResource(R.string.transfer_conflict_title)) },
        text = { Text(transferTaskPath(task)) },
        confirmButton = {
            Row {
                // Rename and Overwrite share the confirm slot in one Row, Rename first.
                TextButton(onClick = { onResolve(task, ConflictResolve.Rename) }) {
                    Text(stringResource(R.string.transfer_conflict_rename))
                }
                TextButton(onClick = { onResolve(task, ConflictResolve.Overwrite) }) {
                    Text(stringResource(R.string.transfer_conflict_overwrite))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = { onResolve(task, ConflictResolve.Cancel) }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
    )
}

/** The SFTP transfers of the tab strip: each task with its state; a task opens on click and can be dismissed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransferTasksBottomSheet(
    tasks: List<SftpTransferTask>,
    onDismiss: () -> Unit,
    onTaskClick: (SftpTransferTask) -> Unit,
    onDismissTaskClick: (SftpTransferTask) -> Unit,
) {
    // Closing the sheet only calls onDismiss; the tasks themselves are left as they are.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(
            stringResource(R.string.sftp_transfer_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        LazyColumn {
            // Rows are keyed by task id so they keep their identity as tasks are added, removed or
            // reordered; the ids must be unique within the list, or LazyColumn throws.
            items(tasks, key = { it.id }) { task ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTaskClick(task) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the path and status the remaining width, so the dismiss
                    // button keeps its own size.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(transferTaskPath(task))
                        Text(transferTaskStatusText(task.status))
                    }
                    // The dismiss button takes its own click, apart from the row's clickable that
                    // opens the task.
                    TextButton(onClick = { onDismissTaskClick(task) }) {
                        Text(stringResource(R.string.transfer_task_dismiss))
                    }
                }
            }
        }
    }
}

/**
 * Downloads and uploads show their remote path, and the two transfer kinds show their destination
 * path; with no else branch, every new kind of task must be added here.
 */
private fun transferTaskPath(task: SftpTransferTask): String = when (task) {
    is SftpTransferTask.Download -> task.remotePath
    is SftpTransferTask.Upload -> task.remotePath
    is SftpTransferTask.TransferFolder -> task.destinationPath
    is SftpTransferTask.TransferFile -> task.destinationPath
}

/**
 * Composable because most branches read string resources.
 */
@Composable
private fun transferTaskStatusText(status: TransferTaskStatus): String = when (status) {
    TransferTaskStatus.Pending -> stringResource(R.string.transfer_task_pending)
    is TransferTaskStatus.InProgress -> "${status.percent}%"
    TransferTaskStatus.Completed -> stringResource(R.string.transfer_task_completed)
    TransferTaskStatus.Canceled -> stringResource(R.string.sftp_error_transfer_canceled)
    is TransferTaskStatus.Failed -> status.error
    TransferTaskStatus.Conflict -> stringResource(R.string.transfer_conflict_title)
}
