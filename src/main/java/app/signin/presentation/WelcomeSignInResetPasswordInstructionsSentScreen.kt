/*
 * Shows the confirmation that password-reset instructions were mailed. ResetPasswordSentScreen
 * ties the system back gesture and the screen's one button to the same onBackPress callback. The
 * stateless content then lays out the title, the description naming the email, and that button
 * inside a WelcomeStepColumn.
 */
@file:JvmName("WelcomeSignInResetPasswordInstructionsSentScreenKt")

package app.signin.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.server.auditor.ssh.client.R
import app.signup.welcome.WelcomeStepColumn

/** "Instructions sent": the reset instructions went to [email]; the only way on is back to login. */
@Composable
fun ResetPasswordSentScreen(email: String, onBackPress: () -> Unit) {
    // System back takes the same path as the button, so the screen is left the same way either
    // way.
    BackHandler(onBack = onBackPress)
    WelcomeSignInResetPasswordInstructionsSentContent(email = email, onNavigateBack = onBackPress)
}

@Composable
fun WelcomeSignInResetPasswordInstructionsSentContent(
    isTablet: Boolean = false,
    email: String,
    onNavigateBack: () -> Unit
) {
    WelcomeStepColumn(stringResource(R.string.welcome_reset_password_instructions_sent_title), isTablet) {
        // The email fills the description string's format argument.
        Text(
            text = stringResource(R.string.welcome_reset_password_instructions_sent_description, email),
            textAlign = TextAlign.Center
        )
        // The button is the only way on and calls the same callback the back gesture uses.
        Button(onClick = onNavigateBack, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_reset_encryption_password_back_to_login))
        }
    }
}
