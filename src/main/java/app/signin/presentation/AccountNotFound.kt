/*
 * Shows the account-not-found step of sign-in inside a WelcomeStepColumn: a centred message that
 * names the email, a full-width button calling onEnterEmail, and a text button calling onBack.
 */
package app.signin.presentation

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
import app.signup.welcome.WelcomeStepColumn

/** No account uses [email]: offer to sign up with it, or go back and enter another one. */
@Composable
fun AccountNotFound(email: String, onEnterEmail: () -> Unit, onBack: () -> Unit) {
    // The system back action calls onBack too, so it behaves exactly like the try-another button.
    BackHandler(onBack = onBack)
    WelcomeStepColumn(stringResource(R.string.welcome_sign_in_account_not_found_title)) {
        Text(
            text = stringResource(R.string.welcome_sign_in_account_not_found_description, email),
            textAlign = TextAlign.Center
        )
        // The label offers sign-up, but the button only calls onEnterEmail; what follows is up to
        // the caller.
        Button(onClick = onEnterEmail, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_sign_in_account_not_found_sign_up))
        }
        TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_sign_in_account_not_found_try_another))
        }
    }
}
