@file:JvmName("ChooseSentryTestEventDialogKt")

package app.sentry.presentation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import sentrydata.SentryTestEvent

/**
 * Dialog of the Sentry debugger that sends a test event carrying the error message the user
 * types. Shown while [show] is true; Send hands the event on and closes the dialog.
 */
@Composable
fun ChooseSentryTestEventDialog(
    show: Boolean,
    onSendTestEvent: (SentryTestEvent) -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (!show) return
    var errorMessage by rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text("Send Sentry test event") },
        text = {
            OutlinedTextField(
                value = errorMessage,
                onValueChange = { errorMessage = it },
                label = { Text("Enter error message") },
            )
        },
        confirmButton = {
            TextButton(onClick = {
                onSendTestEvent(SentryTestEvent(errorMessage))
                onDismissRequest()
            }) { Text("Send") }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text("Cancel") }
        },
    )
}

/** The same dialog for callers holding the minified Composer and function types. */
@Suppress("UNUSED_PARAMETER")
fun ChooseSentryTestEventDialog(
    show: Boolean,
    onSendTestEvent: fw.l_2,
    onDismissRequest: fw.a_2,
    composer: r_2,
    changed: Int,
) = z.compose(composer) {
    ChooseSentryTestEventDialog(show, { event -> onSendTestEvent.invoke(event) }, { onDismissRequest.invoke() })
}
