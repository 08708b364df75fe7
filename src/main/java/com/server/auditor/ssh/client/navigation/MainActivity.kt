package com.server.auditor.ssh.client.navigation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentMinifiedComposer
import app.ui.components.NavIconKt
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.events.observeAsEvents
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.sessionlogs.presentation.SessionLogsScreen
import app.snippets.SnippetsScreen
import com.server.auditor.ssh.client.navigation.ui.compose.ConnectionsNavHost
import com.server.auditor.ssh.client.navigation.ui.compose.ProfileScreen
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.HostsScreen
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.OpenHostEditorSignal
import com.server.auditor.ssh.client.navigation.ui.compose.knownhosts.KnownHostsScreen
import com.server.auditor.ssh.client.navigation.ui.compose.navigation.HomeScreenBottomNavItem
import app.team.ui.UserTypeController
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import welcome.flow.WelcomeFlowAnalyticsSender
import portforwarding.ComposePortForwardingScreen
import kotlinx.coroutines.launch

/**
 * The app's home: the home tabs (hosts, port forwarding, snippets, session logs, known hosts, connections, profile) in the adaptive navigation
 * suite the tabs compute too, a bar on a phone whose icons HomeNavIcon draws and a rail (RailsNavIcon, RailsNavLabel) on a wide window, and the
 * home's dialogs (HomeScreenDialogs); a tab hides the bar or rail while it shows a detail screen. A FragmentActivity, since the
 * tabs host fragments; it routes the account's in-app messages (InAppMessageRouterActivity). Started with action VIEW_HOST_EDITOR and extra host_id (the connections
 * tab's "save to hosts"), it opens that host's editor in the hosts tab.
 */
class MainActivity : InAppMessageRouterActivity() {

    private var openHostEditorSignal by mutableStateOf<OpenHostEditorSignal?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readHostEditorRequest(intent)
        // Syncs the team members whenever the kind of account changes.
        UserTypeController(this).start()
        // The account's in-app messages: kept in their cache and each handed to this router.
        lifecycleScope.launch {
            val services = locator.ServiceLocator.INSTANCE
            val messages = services.getInAppNotificationsApiRepository().fetchInAppMessages() ?: return@launch
            services.getInAppNotificationsCacheRepository().save(messages)
            messages.objects.forEach { onInAppMessage(InAppMessage(it.code)) }
        }
        setContent {
            jm.AppTheme {
                HomeScreen(openHostEditorSignal, { openHostEditorSignal = it }) { openHostEditorSignal = null }
            }
        }
    }

    // Back from the welcome flow: its "welcome flow passed" event, queued when the flow ended, is sent now.
    override fun onResume() {
        super.onResume()
        WelcomeFlowAnalyticsSender(TermiusStorage.getInstance().insensitiveKeyValueRepository, AvoAnalytics.getInstance())
            .sendPendingWelcomeEvent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readHostEditorRequest(intent)
    }

    private fun readHostEditorRequest(intent: Intent?) {
        if (intent?.action == VIEW_HOST_EDITOR && intent.hasExtra(EXTRA_HOST_ID)) {
            openHostEditorSignal = OpenHostEditorSignal(hostId = intent.getLongExtra(EXTRA_HOST_ID, 0L))
        }
    }

    private companion object {
        const val VIEW_HOST_EDITOR = "VIEW_HOST_EDITOR"
        const val EXTRA_HOST_ID = "host_id"
    }
}

@Composable
private fun HomeScreen(
    openHostEditorSignal: OpenHostEditorSignal?,
    openHostEditor: (OpenHostEditorSignal) -> Unit,
    onOpenHostEditorSignalHandled: () -> Unit,
) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    var navBarMustBeHidden by remember { mutableStateOf(false) }
    // The tabs' shared view model asks for the terminal screen at a session (e.g. an SFTP
    // connection started from the hosts tab).
    val context = LocalContext.current
    val homeScreenViewModel = viewModel<HomeScreenViewModel>(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner)
    homeScreenViewModel.openTerminalScreen.observeAsEvents { sessionId ->
        TerminalConnectionManager.openActiveTerminalSession(context, sessionId)
    }
    HomeScreenDialogs(homeScreenViewModel)
    val navigateTo = { item: HomeScreenBottomNavItem ->
        navController.navigate(item) {
            popUpTo(HomeScreenBottomNavItem.Vaults) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
    // A host editor request shows the hosts tab, which opens the editor and reports it handled.
    LaunchedEffect(openHostEditorSignal) {
        if (openHostEditorSignal != null) navigateTo(HomeScreenBottomNavItem.Vaults)
    }
    val suiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
    val rail = suiteType == NavigationSuiteType.NavigationRail
    NavigationSuiteScaffold(
        navigationSuiteItems = {
            HomeScreenBottomNavItem.entries.forEach { item ->
                val selected = backStackEntry?.destination?.hasRoute(item::class) == true
                item(
                    selected = selected,
                    onClick = { navigateTo(item) },
                    icon = { HomeNavIcon(item, homeScreenViewModel, rail) },
                    label = {
                        if (rail) NavIconKt.RailsNavLabel(item.titleResId, selected, currentMinifiedComposer(), 0)
                        else Text(stringResource(item.titleResId))
                    },
                )
            }
        },
        layoutType = if (navBarMustBeHidden) NavigationSuiteType.None else suiteType,
    ) {
        NavHost(navController, HomeScreenBottomNavItem.Vaults) {
            composable<HomeScreenBottomNavItem.Vaults> {
                HostsScreen(
                    showBackButton = false,
                    openHostEditorSignal = openHostEditorSignal,
                    onOpenHostEditorOneTimeSignalHandled = onOpenHostEditorSignalHandled,
                    listPaneWidth = 360.dp,
                    onUpdateNavBarMustBeHidden = { navBarMustBeHidden = it },
                )
            }
            composable<HomeScreenBottomNavItem.PortForwarding> {
                ComposePortForwardingScreen(
                    isBackEnabled = false,
                    minWidth = 360f,
                    onUpdateNavBarMustBeHidden = { navBarMustBeHidden = it },
                )
            }
            composable<HomeScreenBottomNavItem.Snippets> {
                SnippetsScreen(
                    canNavigateBack = false,
                    horizontalPartitionSpacerSize = 360.dp,
                    onUpdateNavBarMustBeHidden = { navBarMustBeHidden = it },
                    homeScreenViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner),
                )
            }
            composable<HomeScreenBottomNavItem.Logs> {
                SessionLogsScreen(homeViewModel = viewModel(viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner))
            }
            composable<HomeScreenBottomNavItem.KnownHosts> {
                KnownHostsScreen(
                    onAddHost = { openHostEditor(OpenHostEditorSignal(hostPort = it)) },
                    onUpdateNavBarMustBeHidden = { navBarMustBeHidden = it },
                )
            }
            composable<HomeScreenBottomNavItem.Connections> {
                ConnectionsNavHost(onUpdateNavBarMustBeHidden = { navBarMustBeHidden = it })
            }
            composable<HomeScreenBottomNavItem.Profile> { ProfileScreen() }
        }
    }
}
