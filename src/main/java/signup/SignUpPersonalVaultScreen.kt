package signup

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.ObserveAsEvents
import app.signup.welcome.WelcomeSignUpInitPersonalVaultContent
import com.server.auditor.ssh.client.models.account.AuthenticationModel
import com.server.auditor.ssh.client.ui.auth.signup.data.SignUpProgressStatus
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeWindowInfo

/**
 * The last sign-up step: the user starts the creation of the account and its personal vault
 * (or skips it, which creates them too); while that runs back is held. Done leads on
 * ([promoteDesktop]); an error goes back to the password step ([storeSignUpError]), a refused
 * email code on to the check-email step ([storeSignUpVerificationError]).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SignUpPersonalVaultScreen(
    authenticationModel: AuthenticationModel,
    password: ByteArray,
    onBackPress: () -> Unit,
    storeSignUpError: (String) -> Unit,
    storeSignUpVerificationError: (String) -> Unit,
    promoteDesktop: () -> Unit,
    viewModel: SignUpPersonalVaultViewModel = viewModel(
        factory = SignUpPersonalVaultViewModel.Factory(authenticationModel, password)
    ),
) {
    val status by viewModel.status.collectAsStateWithLifecycle()
    BackHandler {
        if (status == SignUpProgressStatus.Idle) onBackPress()
    }
    ObserveAsEvents(viewModel.outcome) { outcome ->
        when (outcome) {
            SignUpPersonalVaultViewModel.Outcome.Done -> promoteDesktop()
            is SignUpPersonalVaultViewModel.Outcome.Failed -> storeSignUpError(outcome.message)
            is SignUpPersonalVaultViewModel.Outcome.VerificationFailed -> storeSignUpVerificationError(outcome.message)
        }
    }
    WelcomeSignUpInitPersonalVaultContent(
        isTablet = LocalWelcomeWindowInfo.current.isTablet,
        status = status,
        onNextItemClicked = { viewModel.createAccount() },
        onSubmitClicked = { viewModel.createAccount() },
    )
}
