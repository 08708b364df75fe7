/*
 * Shows a bottom sheet after an instant upload fails. It holds a text field for a new remote
 * directory, shortcuts that clear the field or fill it with /tmp, and Got it and Try again
 * buttons. The typed directory is local state keyed on the fail state, so a new failure starts
 * from an empty field. Try again hands the trimmed directory to onRetry and then dismisses the
 * sheet.
 */
package uploaddialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.daltevex.compose.PathErrorBox
import app.daltevex.compose.TmpPath
import com.server.auditor.ssh.client.R
import daltevex.DalteVexFailState

/**
 * Details of a failed instant upload: the remote directory could not take it. The user types
 * another directory (or takes /tmp) and tries again, or closes the sheet with Got it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstantUploadFailDialog(
    failState: DalteVexFailState,
    onRetry: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember(failState) drops the typed text whenever a different failState arrives.
    // Recompositions with the same failState keep it.
    var remoteDirectory by remember(failState) { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            PathErrorBox(onClick = { remoteDirectory = "" })
            OutlinedTextField(
                value = remoteDirectory,
                onValueChange = { remoteDirectory = it },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Tapping the /tmp suggestion replaces the whole field with the path it reports.
            TmpPath("/tmp", onPathClick = { remoteDirectory = it })
            Row {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.instant_upload_details_got_it)) }
                // The button is disabled while the field is empty or holds only whitespace. The
                // value is trimmed before onRetry, so "  /var/tmp " retries with "/var/tmp", and
                // onRetry runs before onDismiss.
                TextButton(
                    enabled = remoteDirectory.isNotBlank(),
                    onClick = {
                        onRetry(remoteDirectory.trim())
                        onDismiss()
                    },
                ) { Text(stringResource(R.string.instant_upload_details_try_again)) }
            }
        }
    }
}
