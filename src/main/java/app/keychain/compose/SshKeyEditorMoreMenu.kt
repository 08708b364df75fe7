package app.keychain.compose

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R

/**
 * The SSH key editor's more menu. Editing items show only for an editable key; attach and delete
 * only outside the key picker; copy only with a public key, generate only without one. Every item
 * first dismisses the menu, then runs its action.
 */
@Composable
internal fun SshKeyEditorMoreMenu(
    canEdit: Boolean,
    isFromPicker: Boolean,
    hasPublicKey: Boolean,
    onDismissRequest: () -> Unit,
    onPasteSshKey: () -> Unit,
    onPasteCertificate: () -> Unit,
    onSelectHost: () -> Unit,
    onDeleteClick: () -> Unit,
    onCopyClick: () -> Unit,
    onImportClick: () -> Unit,
    onGenerateClick: () -> Unit,
) {
    DropdownMenu(expanded = true, onDismissRequest = onDismissRequest) {
        @Composable
        fun item(textRes: Int, onClick: () -> Unit) = DropdownMenuItem(
            text = { Text(stringResource(textRes)) },
            onClick = {
                onDismissRequest()
                onClick()
            }
        )
        if (canEdit) {
            item(R.string.paste_ssh_key, onPasteSshKey)
            item(R.string.pate_ssh_certificate, onPasteCertificate)
            item(R.string.import_a_key_file, onImportClick)
            if (!hasPublicKey) item(R.string.ssh_key_editor_generate_public_key, onGenerateClick)
        }
        if (hasPublicKey) item(R.string.copy_action, onCopyClick)
        if (!isFromPicker) {
            item(R.string.ssh_key_editor_attach_to_host, onSelectHost)
            item(R.string.delete, onDeleteClick)
        }
    }
}
