/*
 * Draws the username step as a column that holds no state of its own. The text field shows
 * username and reports each edit through onUsernameChanged, so typed text only appears once the
 * caller passes the new value back in. An empty errorMessage means no error; a non-empty one marks
 * the field as errored and is also printed below it. continueButtonState decides whether Continue
 * can be tapped or shows a spinner.
 */
@file:JvmName("MelsaLiaSetUsernameScreenKt")

package app.melsalia.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetUsernameViewModel.ContinueButtonState
import theme.AppTheme
import ui.sshid.components.CurlCommandPreviewKt

/**
 * The username step of the SSH ID setup: the username field, its error text, the resulting link,
 * and continue / cancel.
 */
@Composable
fun showScreenContent(
    username: String,
    errorMessage: String,
    continueButtonState: ContinueButtonState,
    onUsernameChanged: (String) -> Unit,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(R.string.ssh_id_setup_title),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.titleStyle,
        )
        OutlinedTextField(
            value = username,
            onValueChange = onUsernameChanged,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            isError = errorMessage.isNotEmpty(),
            label = { Text(stringResource(R.string.ssh_id_settings_editor_username_placeholder)) },
        )
        if (errorMessage.isNotEmpty()) {
            Text(text = errorMessage, color = AppTheme.colors.error, style = AppTheme.typography.caption)
        }
        // The preview gets the username exactly as typed, even when it is empty or has an error,
        // so it changes with every keystroke.
        CurlCommandPreviewKt.CurlCommandPreview(username, androidx.compose.runtime.r_2.of(currentComposer), 0)
        // Only Enabled makes the button tappable; Loading disables it too, so onContinueClick
        // cannot fire while the state is Loading.
        Button(
            onClick = onContinueClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = continueButtonState == ContinueButtonState.Enabled,
        ) {
            // In Loading, a spinner replaces the label inside the disabled button; every other
            // state shows the Continue text.
            if (continueButtonState == ContinueButtonState.Loading) {
                CircularProgressIndicator()
            } else {
                Text(stringResource(R.string.continue_title))
            }
        }
        // Cancel stays enabled in every state, including Loading.
        TextButton(onClick = onCancelClick, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.cancel))
        }
    }
}
