package app.signup.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.server.auditor.ssh.client.R

/**
 * Sign-up found an account for [email]: offer to sign in to it instead, or to go back and use
 * another address. [onEnterPassword] takes the enterprise SSO domain token, which only an
 * enterprise ([isESSO]) sign-in provides; none is obtained here, so it is empty.
 */
@Composable
fun WelcomeSignUpAlreadyHaveAccountScreen(
    email: String,
    isESSO: Boolean,
    onEnterPassword: (String) -> Unit,
    onBack: (String) -> Unit
) {
    BackHandler { onBack("") }
    WelcomeStepColumn(stringResource(R.string.welcome_sign_up_already_have_account_title)) {
        Text(
            text = stringResource(
                if (isESSO) {
                    R.string.welcome_sign_up_already_have_account_sso_description
                } else {
                    R.string.welcome_sign_up_already_have_account_description
                },
                email
            ),
            textAlign = TextAlign.Center
        )
        Button(onClick = { onEnterPassword("") }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.sign_in))
        }
        TextButton(onClick = { onBack("") }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_sign_in_account_not_found_try_another))
        }
    }
}
