/*
 * Maps each field of a PasswordStrengthState onto the RoboPasswordStrength indicator and passes
 * the two callbacks through unchanged. It adds no logic of its own, so any change in how strength
 * is reported belongs in the state.
 */
package app.signup.welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.RoboPasswordStrength
import app.ui.password.PasswordIndicatorTheme
import com.server.auditor.ssh.client.ui.auth.base.data.PasswordStrengthState

@Composable
internal fun PasswordStrengthContent(
    passwordStrengthState: PasswordStrengthState,
    onCheckPasswordAction: () -> Unit,
    onHowDoWeKnowAction: () -> Unit,
) {
    // showCheckingHint feeds readMoreActionText, and showCheckPassword controls whether the check
    // action is offered.
    RoboPasswordStrength(
        score = passwordStrengthState.strengthScore,
        theme = PasswordIndicatorTheme.default(),
        error = passwordStrengthState.error,
        suggestion = passwordStrengthState.suggestion,
        suggestion2 = passwordStrengthState.suggestion2,
        isChecking = passwordStrengthState.isCheckingPassword,
        isCheckActionAvailable = passwordStrengthState.showCheckPassword,
        readMoreActionText = passwordStrengthState.showCheckingHint,
        onCheckAction = onCheckPasswordAction,
        onReadMoreAction = onHowDoWeKnowAction,
        modifier = Modifier
            .fillMaxWidth(),
    )
}
