@file:JvmName("WelcomeSignUpChooserScreen")

package app.signup.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.account.FirebaseSingleSignOnAuthentication

/**
 * First step of the welcome flow: sign up with an email, go to sign-in, or go on without sync.
 * Back leaves the app. Google sign-up reports through [onGoogleSignUpComplete] (new account) or
 * [onGoogleSignInComplete] (existing account); the Google sign-in service is not part of this
 * build, so neither is started from here.
 */
@Composable
fun SignUpChooserScreen(
    onEmailSelected: () -> Unit,
    onFinishWelcomeFlow: () -> Unit,
    onExitApplication: () -> Unit,
    onGoogleSignUpComplete: (FirebaseSingleSignOnAuthentication) -> Unit,
    onGoogleSignInComplete: (FirebaseSingleSignOnAuthentication) -> Unit,
    onNavigateToGoogleSignIn: () -> Unit
) {
    BackHandler(onBack = onExitApplication)
    WelcomeSignUpChooserContent(
        onEmailClick = onEmailSelected,
        onSignInClick = onNavigateToGoogleSignIn,
        onContinueWithoutSyncClick = onFinishWelcomeFlow,
    )
}

/**
 * The sign-up chooser's content, with no state of its own: sign up with an email, Google or Apple,
 * go to sign-in, or go on without sync. A provider button shows only when its callback is given;
 * every button is disabled while [isProgress]. On a tablet the column keeps a fixed width.
 */
@Composable
fun WelcomeSignUpChooserContent(
    isTablet: Boolean = false,
    isProgress: Boolean = false,
    onEmailClick: (() -> Unit)? = null,
    onGoogleClick: (() -> Unit)? = null,
    onAppleClick: (() -> Unit)? = null,
    onSignInClick: (() -> Unit)? = null,
    onContinueWithoutSyncClick: (() -> Unit)? = null,
    onTermsOfServiceClick: (() -> Unit)? = null,
    onPrivacyPolicyClick: (() -> Unit)? = null,
) {
    WelcomeStepColumn(stringResource(R.string.welcome_intro_app_title), isTablet) {
        Text(text = stringResource(R.string.welcome_intro_app_subtitle), textAlign = TextAlign.Center)
        Button(onClick = { onEmailClick?.invoke() }, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.continue_with_email_title))
        }
        if (onGoogleClick != null) {
            OutlinedButton(onClick = onGoogleClick, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.continue_with_google))
            }
        }
        if (onAppleClick != null) {
            OutlinedButton(onClick = onAppleClick, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.continue_with_apple))
            }
        }
        OutlinedButton(onClick = { onSignInClick?.invoke() }, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.sign_in))
        }
        TextButton(onClick = { onContinueWithoutSyncClick?.invoke() }, enabled = !isProgress, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.welcome_continue_no_sync_and_ai))
        }
        if (onTermsOfServiceClick != null || onPrivacyPolicyClick != null) {
            Row(horizontalArrangement = Arrangement.Center) {
                if (onTermsOfServiceClick != null) {
                    TextButton(onClick = onTermsOfServiceClick) { Text(text = stringResource(R.string.terms_of_service)) }
                }
                if (onPrivacyPolicyClick != null) {
                    TextButton(onClick = onPrivacyPolicyClick) { Text(text = stringResource(R.string.privacy_policy)) }
                }
            }
        }
    }
}
