/*
 * Shows a modal sheet with a title, one text field and Cancel and OK buttons, for entering a
 * single name. The sheet holds only the typed text; showing and hiding it is left to the caller,
 * through onDismiss and onConfirm.
 */
package com.server.auditor.ssh.client.navigation.ui.compose.hosts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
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

/**
 * A sheet that asks for one name (a new folder's, or a new name for an entry): confirm hands the
 * typed text on, an empty text cannot be confirmed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NameInputBottomSheet(
    title: String,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    placeholder: String,
    onConfirm: (String) -> Unit,
    initialText: String = "",
) {
    // The text is keyed on initialText, so opening the sheet for another entry starts from that
    // entry's text. It is kept across recompositions but not across configuration changes.
    var text by remember(initialText) { mutableStateOf(initialText) }
    // A swipe down or a tap outside calls onDismiss, the same as Cancel.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = title)
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                placeholder = { Text(placeholder) },
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            )
            Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.End) {
                // Cancel does not hide the sheet itself; the caller must stop showing it when
                // onDismiss is called.
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                // The text is trimmed, so " Docs " is confirmed as "Docs". OK stays disabled while
                // only spaces are typed, and confirming does not call onDismiss, so onConfirm must
                // close the sheet.
                TextButton(onClick = { onConfirm(text.trim()) }, enabled = text.isNotBlank()) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}
