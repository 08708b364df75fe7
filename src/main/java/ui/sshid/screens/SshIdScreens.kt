/*
 * Binds each route of the SSH ID setup navigation graph to its screen content. Each function
 * obtains its own view model with viewModel(), collects the view model's flows as lifecycle-aware
 * state, and turns the content's callbacks into navigation or calls on the shared setup-flow view
 * model. The regular path runs greeting, username, passkeys, then use-biometrics. The finish-setup
 * entry, the ready entry and the second-device passkeys step end the flow by asking the shared
 * view model to complete setup with the exit callback.
 */
@file:JvmName("SshIdScreensKt")

package ui.sshid.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.actions.WebPageOpener
import app.events.ObserveAsEvents
import app.melsalia.screens.MelsaLiaDetailsScreenKt
import app.melsalia.screens.MelsaLiaUseBiometricByDefaultScreenKt
import app.melsalia.screens.ScreenContent
import app.melsalia.screens.ScreenContentEntry
import app.melsalia.screens.showScreenContent
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.ui.sshid.data.SshIdNavGraphRoute
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdGreetingViewModel
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdPasskeysGenerationViewModel
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetUsernameViewModel
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetupFlowViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo.SetupSSHidSource

/** The SSH ID details (the ReadyToUse entry); closing it leaves the flow. */
@Composable
fun DetailsScreen(onExitWithResult: () -> Unit) {
    // The composer is passed explicitly because the details screen is called as an ordinary
    // function here. Closing it runs onExitWithResult through the wrapping lambda.
    MelsaLiaDetailsScreenKt.MelsaLiaDetailsScreen(null, fw.a_2 { onExitWithResult() }, currentComposer, 0, 1)
}

/** The greeting; "set up" goes on to the username step. */
@Composable
fun GreetingScreen(
    navController: NavHostController,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    setupSource: SetupSSHidSource,
    onExitWithResult: () -> Unit,
) {
    // viewModel() takes the instance from the current LocalViewModelStoreOwner, so the same
    // greeting view model survives recomposition.
    val viewModel: SshIdGreetingViewModel = viewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // backgrounded screen does not keep collecting state.
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The URL is read during composition because stringResource is a composable call. The click
    // lambda only captures it together with the context.
    val learnMoreUrl = stringResource(R.string.ssh_id_learn_more_url)
    ScreenContent(
        state = state,
        onClose = onExitWithResult,
        onStartSetup = { navController.navigate(SshIdNavGraphRoute.SetUsernameScreenRoute) },
        onLearnMore = { WebPageOpener.open(context, learnMoreUrl) },
    )
}

/** The username step; a stored username goes on to the passkeys step, cancel goes back. */
@Composable
fun SetUsernameScreen(navController: NavHostController, setupFlowViewModel: SshIdSetupFlowViewModel) {
    val viewModel: SshIdSetUsernameViewModel = viewModel()
    val username by viewModel.username.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val continueButtonState by viewModel.continueButtonState.collectAsStateWithLifecycle()
    // Each emission from usernameSavedFlow navigates to the passkeys step. The view model decides
    // when a username counts as saved, so continuing depends on that emission rather than on the
    // click itself.
    ObserveAsEvents(viewModel.usernameSavedFlow) {
        navController.navigate(SshIdNavGraphRoute.PasskeysGenerationScreenRoute)
    }
    // Cancel pops the back stack, going back to the previous route. Continue only calls the view
    // model; navigation waits for the saved event above.
    showScreenContent(
        username = username,
        errorMessage = errorMessage,
        continueButtonState = continueButtonState,
        onUsernameChanged = viewModel::onUsernameChanged,
        onContinueClick = viewModel::onContinueClicked,
        onCancelClick = { navController.popBackStack() },
    )
}

/**
 * The passkeys step. In the regular flow, continue goes on to the use-biometrics step; for a second
 * device it finishes the setup.
 */
@Composable
fun PasskeysGenerationScreen(
    navController: NavHostController,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    onExitWithResult: () -> Unit,
    isGenerationForSecondDevice: Boolean = false,
    isDuplicatedKeyError: Boolean = false,
) {
    val viewModel: SshIdPasskeysGenerationViewModel = viewModel()
    val devices by viewModel.devices.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The single-device warning shows only when exactly one device is listed; zero or two or more
    // devices hide it. Selecting a device logs it out by its id, and the second lambda argument is
    // ignored.
    showScreenContent(
        devices = devices,
        state = state,
        showDevicesWarning = devices.size == 1,
        onDeviceSelected = { id, _ -> viewModel.logoutDevice(id) },
        onRetry = viewModel::retry,
        onContinue = {
            if (isGenerationForSecondDevice) {
                // For a second device the use-biometrics step is skipped. The shared view model
                // completes setup and receives onExitWithResult to leave the flow.
                setupFlowViewModel.completeSetup(onExitWithResult)
            } else {
                navController.navigate(SshIdNavGraphRoute.UseBiometricsRoute)
            }
        },
        onFinishLater = onExitWithResult,
    )
}

/** The finish-setup entry: the devices' passkeys, then "ready" completes the setup. */
@Composable
fun FinishSetupScreen(
    navController: NavHostController,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    setupSource: SetupSSHidSource,
    onExitWithResult: () -> Unit,
) {
    val viewModel: SshIdPasskeysGenerationViewModel = viewModel()
    val devices by viewModel.devices.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The wiring matches the passkeys step, except that onReady always completes setup instead of
    // navigating onward.
    ScreenContentEntry(
        devices = devices,
        state = state,
        showDevicesWarning = devices.size == 1,
        onDeviceSelected = { id, _ -> viewModel.logoutDevice(id) },
        onRetry = viewModel::retry,
        onReady = { setupFlowViewModel.completeSetup(onExitWithResult) },
        onFinishLater = onExitWithResult,
    )
}

/** The use-biometrics step. */
@Composable
fun UseBiometrics(navController: NavHostController, setupFlowViewModel: SshIdSetupFlowViewModel) {
    // Defaults 9: the modifier and the step's own view model.
    MelsaLiaUseBiometricByDefaultScreenKt.MelsaLiaUseBiometricByDefaultScreen(
        null, navController, setupFlowViewModel, null, currentComposer, 0, 9
    )
}

/** The last step: every device is ready; "ready" completes the setup and leaves the flow. */
@Composable
fun ReadyScreen(
    navController: NavHostController,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    onExitWithResult: () -> Unit,
) {
    val viewModel: SshIdPasskeysGenerationViewModel = viewModel()
    val devices by viewModel.devices.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Unlike the finish-setup entry, the ready entry forces the single-device warning off whatever
    // the device count.
    ScreenContentEntry(
        devices = devices,
        state = state,
        showDevicesWarning = false,
        onDeviceSelected = { id, _ -> viewModel.logoutDevice(id) },
        onRetry = viewModel::retry,
        onReady = { setupFlowViewModel.completeSetup(onExitWithResult) },
        onFinishLater = onExitWithResult,
    )
}
