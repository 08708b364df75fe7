/*
 * Shows an alert dialog whose body is a scrollable column of the given strings, with the
 * platform's OK and Cancel buttons.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R

/** A dialog that lists names and asks to go on with them. */
@Composable
fun ListDialog(items: List<String>, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Cancel, back and a tap outside all call onDismiss. The dialog stays up while it is composed,
    // so the caller must stop composing it to close it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Each string is one Text. An empty list leaves the body blank, but both buttons
                // still show.
                items.forEach { Text(it) }
            }
        },
    )
}
