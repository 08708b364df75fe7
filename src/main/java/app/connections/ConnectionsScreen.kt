/*
 * Builds the Compose screen that lists live terminal, SFTP and port-forwarding sessions, or, when
 * there are none, recent hosts and empty-state actions. ConnectionsScreen collects the view
 * model's state flows and turns one-shot events into navigation, onboarding or duplication calls
 * on the activity-scoped HomeScreenViewModel. It then hands plain values and lambdas down to
 * ConnectionsScreenContentNew. That composable picks its body from emptyScreenState, and its
 * session cards call TerminalConnectionManager and SessionManager directly to open or disconnect
 * sessions. The local-device discovery sheet sits on top only while the model's flag is true, and
 * the model dismisses it after a device is picked.
 */
package app.connections

import android.content.Intent

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import app.dimens.ActiveConnectionItemMinWidth
import discovery.DiscoverLocalDevicesBottomSheet as DiscoverLocalDevicesSheet
import app.emptystate.EmptyScreenState
import app.events.observeAsEvents
import connectionlist.ConnectionListItem
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData
import app.nsd.NsdSearchResultMapper
import theme.AppTheme as ApplicationTheme

import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.fragments.terminals.ConnectionsScreenViewModel
import com.server.auditor.ssh.client.navigation.MainActivity
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.AddHostParams
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.HomeScreenViewModel
import com.server.auditor.ssh.client.onboarding.OnboardingActivity
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics

import kotlinx.coroutines.launch

/**
 * Intent action sent to MainActivity when a live connection is added to saved hosts; it travels
 * with the "host_id" extra set below.
 */
private const val VIEW_HOST_EDITOR = "VIEW_HOST_EDITOR"

/**
 * The ConnectionsScreenViewModel comes from the nearest owner, but HomeScreenViewModel is taken
 * from the activity, so this screen shares one instance with other composables of that activity.
 * The cast throws if LocalActivity is null or is not a ViewModelStoreOwner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConnectionsScreen(
    onNavigateToAddHost: (AddHostParams) -> Unit,
    model: ConnectionsScreenViewModel = viewModel(),
    homeScreenViewModel: HomeScreenViewModel = viewModel(
        viewModelStoreOwner = LocalActivity.current as ViewModelStoreOwner
    ),
) {
    // Nullable, so each activity-dependent event handler below checks it and does nothing when it
    // is null.
    val activity = LocalActivity.current

    // observeAsEvents runs the block per emitted event rather than holding state, so onboarding is
    // started once per event and not again on recomposition.
    model.openSerialPromotion.observeAsEvents {
        if (activity != null) {
            OnboardingActivity.start(activity, 118)
        }
    }

    // Uses collectAsState, which keeps collecting while the lifecycle is stopped, unlike the
    // lifecycle-aware collectors that follow.
    val activeConnections by model.activeConnections.collectAsState()
    val actionMode by model.actionMode.collectAsStateWithLifecycle()
    val emptyScreenState by model.emptyScreenStateFlow.collectAsStateWithLifecycle()
    val paywallIconVisible by model.isPaywallIconVisible.collectAsStateWithLifecycle()
    val discoverDevicesVisible by model.showDiscoverLocalDevices.collectAsStateWithLifecycle()
    val hasHosts by model.hasHosts.collectAsStateWithLifecycle()
    val recentConnections by model.recentConnections.collectAsStateWithLifecycle()

    // Both duplicate events go to the same HomeScreenViewModel method, so terminal and SFTP
    // duplication differ only in the payload the model emits.
    model.onDuplicateTerminalConnection.observeAsEvents { startTerminal ->
        homeScreenViewModel.onDuplicateFromConnectionsScreen(startTerminal)
    }

    model.onDuplicateSftpConnection.observeAsEvents { startSftp ->
        homeScreenViewModel.onDuplicateFromConnectionsScreen(startSftp)
    }

    // Reopens MainActivity on the host editor for the emitted hostId, so the user can save a
    // running connection as a host.
    model.onAddConnectionToHosts.observeAsEvents { hostId ->
        if (activity != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.action = VIEW_HOST_EDITOR
            intent.putExtra("host_id", hostId)
            // CLEAR_TOP removes activities above an existing MainActivity in the task instead of
            // stacking another copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

    // Scope bound to this composition; the discovery callback launches in it, so that work is
    // cancelled if the screen leaves composition.
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the screen-opened report fires once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        AvoAnalytics.getInstance().reportConnectionsScreenOpened()
    }

    // Re-queries whether any hosts exist whenever the empty-state value changes, so hasHosts stays
    // current when the screen switches between the empty and populated layouts.
    LaunchedEffect(emptyScreenState) {
        model.checkHasHosts()
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
            if (actionMode is CommonTopBarState.ActionMode) {
                // actionMode is a delegated property and cannot be smart cast, so the cast is
                // explicit even after the is-check.
                ActionModeTopBar(
                    actionMode as CommonTopBarState.ActionMode,
                    { model.dismissActionMode() },
                    { model.onActionItemClick(it) },
                    Modifier,
                )
            } else {
                // The ordinary titled bar, shown whenever the model is not in action mode.
                TopAppBar(
                    title = { Text(text = stringResource(R.string.connections)) },
                    modifier = Modifier,
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                        scrolledContainerColor = MaterialTheme.colorScheme.background,
                    ),
                )
            }
        },
    ) { innerPaddings ->
        ConnectionsScreenContentNew(
            onStartNewTerminalConnectionClick = {
                homeScreenViewModel.updateShowStartNewTerminalConnectionVisible(true)
            },
            onAddHostClick = {
                onNavigateToAddHost(AddHostParams(address = "", isNewHost = true))
            },
            onLocalConnectClick = { model.onLocalConnectClick() },
            onDiscoverLocalDevicesClick = { model.showDiscoverLocalDevices() },
            onOpenSerialConnectClick = {
                homeScreenViewModel.onStartSerialConnectFromConnectionsEmptyScreenClick()
            },
            onStartSftpConnectionClick = {
                homeScreenViewModel.onNewConnectionVariantSelected("sftp")
            },
            onStartRecentTerminalConnection = { id ->
                homeScreenViewModel.onStartRecentTerminalConnection(id, Avo.ConnectionOrigin.CONNECTIONS_SCREEN_RECENT)
            },
            onStartTerminalConnection = { id ->
                homeScreenViewModel.onStartTerminalConnection(id, Avo.ConnectionOrigin.CONNECTIONS_SCREEN_RECENT)
            },
            emptyScreenState = emptyScreenState,
            recentConnections = recentConnections,
            actionMode = actionMode is CommonTopBarState.ActionMode,
            activeConnections = activeConnections,
            onSelectConnectionId = { typedSessionId -> model.onSelectConnectionId(typedSessionId) },
            hasHosts = hasHosts,
            paywallIconVisible = paywallIconVisible,
            modifier = Modifier.padding(innerPaddings),
        )

        // Picking a device maps the NSD result to a session request and queues a terminal session;
        // the sheet is dismissed only after that call returns, in the same coroutine. Dismissing
        // the sheet directly closes it without connecting.
        if (discoverDevicesVisible) {
            DiscoverLocalDevicesSheet(
                onDiscoveredDeviceSelected = { nsdSearchResult ->
                    scope.launch {
                        TerminalConnectionManager.enqueueStartTerminalSession(
                            NsdSearchResultMapper().map(nsdSearchResult)
                        )
                        model.dismissDiscoverLocalDevices()
                    }
                },
                onDismissDiscoverDevices = { model.dismissDiscoverLocalDevices() }
            )
        }
    }
}

/**
 * Stateless content: it takes values and callbacks only, and keeps no state of its own apart from
 * the empty layout's scroll position. The quick-connect bar is always drawn, and the area below
 * depends on emptyScreenState.
 */
@Composable
private fun ConnectionsScreenContentNew(
    onStartNewTerminalConnectionClick: () -> Unit,
    onAddHostClick: () -> Unit,
    onLocalConnectClick: () -> Unit,
    onDiscoverLocalDevicesClick: () -> Unit,
    onOpenSerialConnectClick: () -> Unit,
    onStartSftpConnectionClick: () -> Unit,
    onStartRecentTerminalConnection: (hostId: Long) -> Unit,
    onStartTerminalConnection: (hostId: Long) -> Unit,
    emptyScreenState: EmptyScreenState,
    recentConnections: List<GroupHostItemData>,
    actionMode: Boolean,
    activeConnections: List<ConnectionListItem>,
    onSelectConnectionId: (typedSessionId: TypedSessionId) -> Unit,
    hasHosts: Boolean,
    paywallIconVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The whole rounded row is the click target and only asks the home model to show the
        // new-connection UI; the green Connect label has no click handler of its own. Clip comes
        // after background so the ripple is cut to the 28dp corners. heightIn(min = 56dp) with
        // wrapContentHeight lets larger text grow the row.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .background(
                    color = ApplicationTheme.colors.backgroundSecondary,
                    shape = RoundedCornerShape(28.dp)
                )
                .clip(RoundedCornerShape(28.dp))
                .clickable { onStartNewTerminalConnectionClick() }
                .heightIn(min = 56.dp)
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(15.dp))
            // weight(1f) gives the placeholder the remaining width and ellipsizes it on one line,
            // so the Connect label is never pushed out.
            Text(
                text = stringResource(id = R.string.new_connection_quick_connect_placeholder),
                style = ApplicationTheme.typography.common,
                overflow = TextOverflow.Ellipsis,
                color = ApplicationTheme.colors.textPrimary,
                modifier = Modifier
                    .weight(1f)
                    .padding(0.dp),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = stringResource(id = R.string.connect),
                style = ApplicationTheme.typography.button,
                color = ApplicationTheme.colors.textPrimary,
                modifier = Modifier
                    .background(color = Color.Green, shape = RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(5.dp))
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
        }

        Spacer(modifier = Modifier.height(15.dp))

        // HasConnections shows the grid of live sessions, NoConnections shows recent hosts plus
        // the empty view, and Initial leaves only the quick-connect bar.
        when (emptyScreenState) {
            is EmptyScreenState.HasConnections -> {
                // Adaptive columns fit as many cells as the width allows, with each cell at least
                // ActiveConnectionItemMinWidth wide and spacing counted. For example, a 160dp
                // minimum on a 380dp inner width with 10dp spacing gives (380+10)/(160+10) = 2
                // columns.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(ActiveConnectionItemMinWidth),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    modifier = Modifier
                        .background(color = ApplicationTheme.colors.backgroundPrimary)
                        .fillMaxSize()
                        .padding(horizontal = 10.dp, vertical = 10.dp),
                ) {
                    // Keyed by item.id, so per-card state follows the session when the list
                    // reorders. A lazy grid throws if two items share an id.
                    itemsIndexed(activeConnections, key = { _, item -> item.id }) { _, item ->
                        val context = LocalContext.current
                        when (item) {
                            is ConnectionListItem.Terminal -> {
                                // Terminal card: open shows the session by its id, close
                                // disconnects it through SessionManager, and select hands the id
                                // to the model for action mode.
                                ActiveTerminalConnectionItem(
                                    item.connection,
                                    item.isSelected,
                                    actionMode,
                                    { typedSessionId ->
                                        TerminalConnectionManager.openActiveTerminalSession(
                                            context,
                                            typedSessionId.sessionId
                                        )
                                    },
                                    { typedSessionId ->
                                        SessionManager.getInstance().disconnectTerminalSession(
                                            typedSessionId.sessionId
                                        )
                                    },
                                    { typedSessionId -> onSelectConnectionId(typedSessionId) },
                                )
                            }
                            is ConnectionListItem.Sftp -> {
                                // The cast throws ClassCastException if an Sftp item ever carries
                                // a non-SFTP session id. The argument order differs from the
                                // terminal card: select comes before open here. Opening also goes
                                // through openActiveTerminalSession, using the SFTP session id.
                                ActiveSftpConnectionItem(
                                    item.connection.title,
                                    item.connection.typedSessionId as TypedSessionId.Sftp,
                                    item.connection.osIcon,
                                    item.isSelected,
                                    actionMode,
                                    { typedSessionId -> onSelectConnectionId(typedSessionId) },
                                    { typedSessionId ->
                                        TerminalConnectionManager.openActiveTerminalSession(
                                            context,
                                            typedSessionId.sessionId
                                        )
                                    },
                                    { typedSessionId ->
                                        SessionManager.getInstance().disconnectSftpSession(
                                            typedSessionId.sessionId, true
                                        )
                                    },
                                )
                            }
                            is ConnectionListItem.PortForwarding -> {
                                // The open callback is an empty lambda, so tapping a
                                // port-forwarding card triggers no navigation; only select and
                                // disconnect do anything.
                                ActivePortForwardingItem(
                                    item.title,
                                    item.typedSessionId,
                                    item.address,
                                    item.isSelected,
                                    actionMode,
                                    { typedSessionId -> onSelectConnectionId(typedSessionId) },
                                    { },
                                    { typedSessionId ->
                                        SessionManager.getInstance().disconnectPFSession(
                                            typedSessionId.sessionId
                                        )
                                    },
                                )
                            }
                        }
                    }
                }
            }
            is EmptyScreenState.NoConnections -> {
                // Scrollable because the recent list and the empty view are stacked and together
                // can be taller than the screen.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    // The first callback starts a recent-terminal connection and the second a
                    // plain one; both are tagged upstream with the same recent-connections origin.
                    RecentConnectionsList(
                        recentConnections,
                        { hostId -> onStartRecentTerminalConnection(hostId) },
                        { hostId -> onStartTerminalConnection(hostId) },
                    )
                    // Forwards the five empty-state actions in order: add host, local connect,
                    // discover devices, serial connect, SFTP. The two flags control the paywall
                    // icon and the host-dependent content.
                    ConnectionsEmptyViewKt.ConnectionsEmptyView(
                        { onAddHostClick() },
                        { onLocalConnectClick() },
                        { onDiscoverLocalDevicesClick() },
                        { onOpenSerialConnectClick() },
                        { onStartSftpConnectionClick() },
                        paywallIconVisible,
                        hasHosts,
                        null, androidx.compose.runtime.r_2.of(androidx.compose.runtime.currentComposer), 0, 128,
                    )
                }
            }
            // Nothing is drawn below the quick-connect bar until the model leaves its initial
            // state.
            EmptyScreenState.Initial -> {
            }
        }
    }
}
