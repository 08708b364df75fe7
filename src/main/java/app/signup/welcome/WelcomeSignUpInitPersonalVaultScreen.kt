@file:JvmName("WelcomeSignUpInitPersonalVaultScreenKt")

package app.signup.welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpProgressStatus

/**
 * The sign-up step that creates the account and its personal vault, with no state of its own:
 * while [status] is Idle the user starts it ([onSubmitClicked]) or goes on ([onNextItemClicked]);
 * while it is InProgress the work in progress shows.
 */
@Composable
fun WelcomeSignUpInitPersonalVaultContent(
    isTablet: Boolean = false,
    status: SignUpProgressStatus,
    onNextItemClicked: () -> Unit,
    onSubmitClicked: () -> Unit,
) {
    WelcomeStepColumn(stringResource(R.string.set_up_vault), isTablet) {
        if (status != SignUpProgressStatus.InProgress) {
            Button(onClick = onSubmitClicked, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.button_continue))
            }
            TextButton(onClick = onNextItemClicked, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.skip))
            }
        } else {
            CircularProgressIndicator()
        }
    }
}
