/*
 * Shows the discard-changes prompt: Discard calls onDiscard, and every other way out (Cancel,
 * back, tapping outside) calls onDismiss.
 */
package snippets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R

/** Asks whether to leave the editor of the detail pane and lose its unsaved changes. */
@Composable
fun DiscardChangesDialog(onDismiss: () -> Unit, onDiscard: () -> Unit) {
    // The dialog never hides itself; whatever each callback does must stop composing it, or it
    // stays on screen.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Discard unsaved changes?") },
        text = { Text("The changes made in the editor are lost if you leave it.") },
        confirmButton = { TextButton(onClick = onDiscard) { Text("Discard") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
