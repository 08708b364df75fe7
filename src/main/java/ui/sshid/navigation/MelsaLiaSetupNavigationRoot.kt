/*
 * Shows the SSH ID setup flow as a full-screen scaffold on phones or as a popup on tablets,
 * through PopUpWhenTablet. Both layouts host the same NavHost. The NavHost's nested graph picks
 * its first screen from the incoming SshIdState. Every screen shares one activity-scoped
 * SshIdSetupFlowViewModel and one NavHostController, which are created once in the root composable
 * and passed down. Screens that can end the flow get onCloseAction as their exit callback.
 */
package ui.sshid.navigation

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import app.ui.components2.PopUpWhenTablet
import com.server.auditor.ssh.client.ui.sshid.data.AppNavGraph
import com.server.auditor.ssh.client.ui.sshid.data.SshIdNavGraphRoute
import com.server.auditor.ssh.client.ui.sshid.domain.SshIdStateInteractor.SshIdState
import com.server.auditor.ssh.client.ui.sshid.presentation.SshIdNavigationActivity
import com.server.auditor.ssh.client.ui.sshid.presentation.viewmodels.SshIdSetupFlowViewModel
import com.server.auditor.ssh.client.utils.analytics.Avo.SetupSSHidSource
import ui.sshid.screens.DetailsScreen
import ui.sshid.screens.FinishSetupScreen
import ui.sshid.screens.GreetingScreen
import ui.sshid.screens.PasskeysGenerationScreen
import ui.sshid.screens.ReadyScreen
import ui.sshid.screens.SetUsernameScreen
import ui.sshid.screens.UseBiometrics
import theme.AppTheme

/**
 * Entry point of the flow; must run inside SshIdNavigationActivity, because the unchecked cast
 * below throws for any other host activity.
 */
@Composable
fun MelsaLiaSetupNavigationRoot(
    melsaLiaState: SshIdState,
    setupSource: SetupSSHidSource,
    isSecondDevice: Boolean,
    onCloseAction: () -> Unit,
) {
    val currentActivity = LocalActivity.current as SshIdNavigationActivity

    // Scoping the view model to the activity rather than to a NavBackStackEntry gives every
    // destination the same instance, so values entered on one screen stay visible on the next.
    val setupFlowViewModel: SshIdSetupFlowViewModel = viewModel(
        viewModelStoreOwner = currentActivity,
        extras = currentActivity?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
    // Created above both layout branches and handed to each, so the graph is driven by this single
    // controller whichever layout is shown.
    val navController: NavHostController = rememberNavController()

    // Dismissing the tablet popup is routed to the view model, not to onCloseAction, so the view
    // model decides how an outside dismissal ends the flow.
    PopUpWhenTablet(
        backgroundColor = AppTheme.colors.background,
        onDismissRequest = { setupFlowViewModel.onHandleDismissPopupRequest() },
        showMobileContent = {
            ContentForMobile(
                navController = navController,
                melsaLiaState = melsaLiaState,
                setupFlowViewModel = setupFlowViewModel,
                setupSource = setupSource,
                isSecondDevice = isSecondDevice,
                onCloseAction = onCloseAction,
            )
        },
        showTabletContent = {
            ContentForTablet(
                navController = navController,
                melsaLiaState = melsaLiaState,
                setupFlowViewModel = setupFlowViewModel,
                setupSource = setupSource,
                isSecondDevice = isSecondDevice,
                onCloseAction = onCloseAction,
            )
        },
    )
}

/**
 * Phone layout: the Scaffold only supplies the background and the system-bar and content insets;
 * it has no bars of its own.
 */
@Composable
private fun ContentForMobile(
    navController: NavHostController,
    melsaLiaState: SshIdState,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    setupSource: SetupSSHidSource,
    isSecondDevice: Boolean,
    onCloseAction: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.systemBarsPadding(),
        containerColor = AppTheme.colors.background,
    ) { contentPaddings ->
        Column(
            modifier = Modifier.padding(contentPaddings),
        ) {
            // The Scaffold's content paddings are applied to the wrapping Column, so the graph is
            // laid out inside them.
            MelsaLiaNavGraph(
                navController = navController,
                melsaLiaState = melsaLiaState,
                setupFlowViewModel = setupFlowViewModel,
                setupSource = setupSource,
                isSecondDevice = isSecondDevice,
                onCloseAction = onCloseAction,
            )
        }
    }
}

/**
 * Tablet layout: no Scaffold or system-bar padding, because the popup container already frames the
 * content; only a fixed 10 dp inset on every side is added.
 */
@Composable
private fun ContentForTablet(
    navController: NavHostController,
    melsaLiaState: SshIdState,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    setupSource: SetupSSHidSource,
    isSecondDevice: Boolean,
    onCloseAction: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(all = 10.dp),
    ) {
        MelsaLiaNavGraph(
            navController = navController,
            melsaLiaState = melsaLiaState,
            setupFlowViewModel = setupFlowViewModel,
            setupSource = setupSource,
            isSecondDevice = isSecondDevice,
            onCloseAction = onCloseAction,
        )
    }
}

@Composable
fun MelsaLiaNavGraph(
    navController: NavHostController,
    melsaLiaState: SshIdState,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    setupSource: SetupSSHidSource,
    isSecondDevice: Boolean,
    onCloseAction: () -> Unit,
) {
    // The start destination is the nested graph as a whole. The first actual screen is chosen
    // inside registerMelsaLiaNavGraph from melsaLiaState.
    NavHost(
        navController = navController,
        startDestination = AppNavGraph.MelsaLiaNavGraph
    ) {
        // All graph parameters are forwarded unchanged, so both layouts register identical
        // destinations.
        registerMelsaLiaNavGraph(
            navController = navController,
            melsaLiaState = melsaLiaState,
            setupFlowViewModel = setupFlowViewModel,
            setupSource = setupSource,
            isSecondDevice = isSecondDevice,
            onCloseAction = onCloseAction
        )
    }
}

/**
 * Registers the nested graph and all of its destinations. Each composable destination receives
 * only the callbacks and shared objects its screen needs.
 */
private fun NavGraphBuilder.registerMelsaLiaNavGraph(
    navController: NavHostController,
    melsaLiaState: SshIdState,
    setupFlowViewModel: SshIdSetupFlowViewModel,
    setupSource: SetupSSHidSource,
    isSecondDevice: Boolean,
    onCloseAction: () -> Unit,
) {
    // The first screen of the flow depends on the current SSH ID state
    val startDestinationRoute = when (melsaLiaState) {
        is SshIdState.SetupRequired -> SshIdNavGraphRoute.GreetingScreenRoute
        is SshIdState.ReadyToUse -> SshIdNavGraphRoute.DetailsScreenRoute
        is SshIdState.PasskeysRequired -> SshIdNavGraphRoute.PasskeysGenerationForSecondDeviceScreenRoute
        is SshIdState.FinishSetupRequired -> SshIdNavGraphRoute.FinishSetupScreenRoute
    }

    // The `when` above is an expression with no else branch, so SshIdState must be exhaustively
    // covered. Adding a new state breaks the build until it is given a start route. For example,
    // ReadyToUse skips setup entirely and opens DetailsScreen.
    navigation<AppNavGraph.MelsaLiaNavGraph>(startDestinationRoute) {
        // Details takes neither the controller nor the view model; its only way out is
        // onCloseAction.
        composable<SshIdNavGraphRoute.DetailsScreenRoute> {
            DetailsScreen(
                onExitWithResult = onCloseAction
            )
        }
        // First screen for SetupRequired; it also receives setupSource.
        composable<SshIdNavGraphRoute.GreetingScreenRoute> {
            GreetingScreen(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
                setupSource = setupSource,
                onExitWithResult = onCloseAction,
            )
        }
        // This is not a start route, like UseBiometrics, Ready and the plain passkeys route. These
        // screens open only when another screen navigates to them through navController.
        composable<SshIdNavGraphRoute.SetUsernameScreenRoute> {
            SetUsernameScreen(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
            )
        }
        // This is the in-flow passkeys step. It uses the screen's default flags, unlike the
        // second-device route below.
        composable<SshIdNavGraphRoute.PasskeysGenerationScreenRoute> {
            PasskeysGenerationScreen(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
                onExitWithResult = onCloseAction,
            )
        }
        // Same screen as the route above, but it is the start route for PasskeysRequired. Here
        // isGenerationForSecondDevice is always true, and the caller's isSecondDevice flag is
        // passed as isDuplicatedKeyError.
        composable<SshIdNavGraphRoute.PasskeysGenerationForSecondDeviceScreenRoute> {
            PasskeysGenerationScreen(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
                onExitWithResult = onCloseAction,
                isGenerationForSecondDevice = true,
                isDuplicatedKeyError = isSecondDevice,
            )
        }
        // Start route for FinishSetupRequired. Like Greeting, it receives setupSource, and it can
        // close the flow itself.
        composable<SshIdNavGraphRoute.FinishSetupScreenRoute> {
            FinishSetupScreen(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
                setupSource = setupSource,
                onExitWithResult = onCloseAction,
            )
        }
        // Receives only the controller and the view model; it has no exit callback, so leaving
        // this step means navigating onward.
        composable<SshIdNavGraphRoute.UseBiometricsRoute> {
            UseBiometrics(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
            )
        }
        // Terminal step reached within the flow; it can close the flow through onCloseAction.
        composable<SshIdNavGraphRoute.ReadyScreenRoute> {
            ReadyScreen(
                navController = navController,
                setupFlowViewModel = setupFlowViewModel,
                onExitWithResult = onCloseAction,
            )
        }
    }
}
