/*
 * Backs the connections screen: it turns the session manager's tab bar items, together with the
 * ids the user has selected, into connection list items, and drives the top bar between its
 * default state and an action mode. Selection lives in one list of typed session ids. Each change
 * to that list or to the tabs rebuilds the list and recomputes the action mode options. Action
 * clicks act on that selection and then clear it. One-shot requests to duplicate or save a
 * connection go out through buffered channels. Recent connections, whether any hosts exist, the
 * empty-screen state and paywall icon visibility are exposed as state flows that stay shared for
 * five seconds after the last collector leaves.
 */
package com.server.auditor.ssh.client.fragments.terminals

import android.app.Application
import android.util.SparseBooleanArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.valmenex.termius.libtermius.wrappers.SessionManager
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.navigation.ui.compose.TopBarItem
import com.server.auditor.ssh.client.navigation.ui.compose.CommonTopBarState
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TabItem
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.utils.analytics.Avo
import connectionlist.ConnectionListItem
import connectionoptions.PrepareConnectionsOptionsUseCase
import app.emptystate.EmptyScreenState
import usecases.GetHostIconUseCase
import hostmanager.createHost
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.lorrerex.LorreRexRepository
import localhost.LocalHostProvider
import recentconnections.LoadRecentConnectionsUseCase
import locator.ServiceLocator2

class ConnectionsScreenViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        const val LOCAL_CONNECTION_ALIAS = "Local Terminal"
    }

    /**
     * Switches to ActionMode only inside the activeConnections onEach step, so it follows the
     * selection only while activeConnections is being collected; dismissActionMode resets it
     * directly.
     */
    private val _actionMode = MutableStateFlow<CommonTopBarState>(CommonTopBarState.Default)
    /**
     * Only the pages of this session manager flow are read, and only its ConnectionItem entries
     * become list items.
     */
    private val _connectionStyles =
        SessionManager.getInstance().terminalSessionHelper.connectionTabBarItems
    /**
     * Kept in the order ids were selected, because duplicate and save-to-hosts act on the first
     * entry only.
     */
    private val _selectedConnectionsIds = MutableStateFlow<List<TypedSessionId>>(emptyList())
    private val prepareConnectionsOptionsUseCase = PrepareConnectionsOptionsUseCase(
        SessionManager.getInstance()
    )

    /**
     * Buffered so a send made while nothing collects waits instead of being lost; receiveAsFlow
     * hands each event to a single collector.
     */
    private val _onDuplicateTerminalConnection = Channel<TypedSessionId.Terminal>(Channel.BUFFERED)
    val onDuplicateTerminalConnection = _onDuplicateTerminalConnection.receiveAsFlow()
    private val _onAddConnectionToHosts = Channel<Long>(Channel.BUFFERED)
    val onAddConnectionToHosts = _onAddConnectionToHosts.receiveAsFlow()
    private val _onDuplicateSftpConnection = Channel<TypedSessionId.Sftp>(Channel.BUFFERED)
    val onDuplicateSftpConnection = _onDuplicateSftpConnection.receiveAsFlow()
    /**
     * Emits when either the tab bar items or the selection changes. Tab bar entries that are not
     * TabItem.ConnectionItem are dropped from the list.
     */
    val activeConnections = _connectionStyles
        .combine(_selectedConnectionsIds) { connectionStyles, selectedConnectionsIds ->
            connectionStyles.pages.filterIsInstance<TabItem.ConnectionItem>().map {
                // The branches cover Terminal, Sftp and PortForwarding; the PortForwarding casts
                // below cannot fail because this branch has already matched that type.
                when (it.connectionStyle.typedSessionId) {
                    is TypedSessionId.Terminal -> ConnectionListItem.Terminal(
                        it.connectionStyle,
                        isSelected = selectedConnectionsIds.contains(it.connectionStyle.typedSessionId)
                    )
                    is TypedSessionId.Sftp -> ConnectionListItem.Sftp(
                        it.connectionStyle,
                        isSelected = selectedConnectionsIds.contains(it.connectionStyle.typedSessionId)
                    )
                    is TypedSessionId.PortForwarding -> ConnectionListItem.PortForwarding(
                        it.connectionStyle.typedSessionId as TypedSessionId.PortForwarding,
                        isSelected = selectedConnectionsIds.contains(it.connectionStyle.typedSessionId),
                        label = it.connectionStyle.title,
                        details = it.connectionStyle.description,
                        ruleType = ((it.connectionStyle.typedSessionId) as TypedSessionId.PortForwarding).ruleType
                    )
                }
            }
        }
        .onEach {

            // Reads the selection state directly; with two ids selected the top bar shows
            // ActionMode with selectedItems = 2 and options built from both ids.
            if (_selectedConnectionsIds.value.isNotEmpty()) {
                _actionMode.update {
                    CommonTopBarState.ActionMode(
                        options = prepareOptions(_selectedConnectionsIds.value),
                        selectedItems = _selectedConnectionsIds.value.size
                    )
                }
            } else {
                // An empty selection, for example after the last selected tab closes or is toggled
                // off, returns the top bar to Default.
                _actionMode.update { CommonTopBarState.Default }
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            listOf()
        )

    /**
     * Buffered for the same reason as the other event channels, so a request sent before the
     * screen collects is kept.
     */
    private val _openSerialPromotion = Channel<Boolean>(Channel.BUFFERED)
    val openSerialPromotion = _openSerialPromotion.receiveAsFlow()

    private val _showDiscoverLocalDevices = MutableStateFlow(false)
    val showDiscoverLocalDevices = _showDiscoverLocalDevices.asStateFlow()

    private val loadRecentConnectionsUseCase = LoadRecentConnectionsUseCase(
        LorreRexRepository.obtain(),
        ServiceLocator2.getInstance().getHostDBRepository()
    )

    internal val getHostIconUseCase: GetHostIconUseCase = GetHostIconUseCase()

    /**
     * Source flow of recent entries; each item carries a connection plus a ready title and
     * subtitle.
     */
    private val _recentConnections = loadRecentConnectionsUseCase.getRecentConnections()

    /**
     * A saved Host maps to HOST_ITEM_TYPE and any other connection to HISTORY_ITEM_TYPE; the icon
     * is picked from the connection's OS model type.
     */
    val recentConnections = _recentConnections.map { hosts ->
        hosts.map { item ->
            GroupHostItemData(
                id = item.connection.id,
                type = when (item.connection) {
                    is Host -> "HOST_ITEM_TYPE"
                    else -> "HISTORY_ITEM_TYPE"
                },
                title = item.title,
                subtitle = item.subtitle,
                icon = getHostIconUseCase.getIcon(item.connection.osModelType)
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        listOf()
    )

    /**
     * Lazy, so the host manager is created on the first saveConnectionToHost call rather than when
     * the view model is built.
     */
    private val hostManager by lazy {
        ServiceLocator2.getInstance().createHostManager(ServiceLocator2.getInstance().getHostManagerContext())
    }

    private val _hasHosts = MutableStateFlow(false)

    // Refreshes the hosts state whenever the flow starts being collected.
    val hasHosts = _hasHosts.onStart {
        // checkHasHosts only launches a coroutine, so collectors may see false first and then the
        // real answer once the database query finishes.
        checkHasHosts()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    /**
     * Initial lasts only until the first mapped value arrives; the upstream starts from an empty
     * list, which maps to NoConnections.
     */
    val emptyScreenStateFlow = activeConnections.map {
        determineEmptyScreenState(connections = it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), EmptyScreenState.Initial)

    /**
     * A null or false pro-mode value makes the icon visible; before the LiveData emits, the
     * storage's own paywall check supplies the value.
     */
    val isPaywallIconVisible =
        TermiusStorage.getInstance().getIsProModeActiveLiveData().asFlow()
            .map { it != true }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000L),
                TermiusStorage.getInstance().shouldShowPaywallIcon()
            )

    val selectedItems: SparseBooleanArray = SparseBooleanArray()

    /**
     * Depends only on whether the list is empty, not on the kinds of connections in it.
     */
    internal fun determineEmptyScreenState(connections: List<ConnectionListItem>): EmptyScreenState {

        return if (connections.isEmpty()) {
            EmptyScreenState.NoConnections
        } else {
            EmptyScreenState.HasConnections
        }
    }

    /**
     * Options are computed from the whole selection, so they can change as ids are added or
     * removed.
     */
    private fun prepareOptions(connectionsIds: List<TypedSessionId>): List<TopBarItem.ActionMenuItem> {
        return prepareConnectionsOptionsUseCase(connectionsIds)
    }

    /**
     * Sets true when the adapter returns at least one host that is not deleted; it runs in
     * viewModelScope, so its result arrives after the call returns.
     */
    fun checkHasHosts() {
        viewModelScope.launch {
            _hasHosts.update {
                ServiceLocator2.getInstance().getHostDBAdapter()
                    .getItemListWhichNotDeleted().isNotEmpty()
            }
        }
    }

    /**
     * Clears both the top bar state and the selection, so the action mode ends at once even when
     * activeConnections has no collector to react.
     */
    fun dismissActionMode() {
        viewModelScope.launch {
            _actionMode.value = CommonTopBarState.Default
            _selectedConnectionsIds.update { listOf() }
        }
    }

    fun dismissDiscoverLocalDevices() {
        viewModelScope.launch {
            _showDiscoverLocalDevices.update {
                false
            }
        }
    }

    /**
     * Each branch works on the current selection, and every branch ends by dismissing the action
     * mode; unknown ids only do that.
     */
    fun onActionItemClick(actionItemId: Int) {
        viewModelScope.launch {
            when (actionItemId) {
                R.id.close_action -> {
                    // Matches selected ids against the current activeConnections snapshot, so a
                    // selected id missing from that list is not disconnected.
                    _selectedConnectionsIds.value.let { selectedConnectionIds ->
                        val terminalsToDisconnect =
                            activeConnections.value.filterIsInstance<ConnectionListItem.Terminal>()
                                .filter { selectedConnectionIds.contains(it.tabBarItem.typedSessionId) }
                        // Split by kind because the session manager has a separate disconnect call
                        // for each kind of session.
                        val sftpSessionsToDisconnect =
                            activeConnections.value.filterIsInstance<ConnectionListItem.Sftp>()
                                .filter { selectedConnectionIds.contains(it.tabBarItem.typedSessionId) }
                        val tabsToDisconnect =
                            activeConnections.value.filterIsInstance<ConnectionListItem.PortForwarding>()
                                .filter {
                                    selectedConnectionIds.contains(it.typedSessionId)
                                }
                        terminalsToDisconnect.forEach {
                            SessionManager.getInstance()
                                .disconnectTerminalSession(it.tabBarItem.typedSessionId.sessionId)
                        }
                        sftpSessionsToDisconnect.forEach {
                            SessionManager.getInstance()
                                .disconnectSftpSession(it.tabBarItem.typedSessionId.sessionId, true)
                        }
                        tabsToDisconnect.forEach {
                            SessionManager.getInstance().disconnectPFSession(it.typedSessionId.sessionId)
                        }
                    }
                }
                // Only the first selected id is used; port forwarding ids fall through to Unit and
                // nothing is sent.
                R.id.duplicate_action -> {
                    _selectedConnectionsIds.value.firstOrNull()?.let { typedSessionId ->
                        when (typedSessionId) {
                            is TypedSessionId.Terminal -> _onDuplicateTerminalConnection.send(
                                typedSessionId
                            )
                            is TypedSessionId.Sftp -> _onDuplicateSftpConnection.send(typedSessionId)
                            else -> Unit
                        }
                    }

                }
                // Terminal connections come from the active connection lookup and SFTP ones from
                // the SFTP session's connection; a null at either step skips saving.
                R.id.save_to_hosts -> {
                    _selectedConnectionsIds.value.firstOrNull()?.let { typedSessionId ->
                        when (typedSessionId) {
                            is TypedSessionId.Terminal -> SessionManager.getInstance()
                                .getActiveConnection(typedSessionId.sessionId)
                                ?.let { connection -> saveConnectionToHost(connection) }

                            is TypedSessionId.Sftp -> SessionManager.getInstance()
                                .getLibTermiusSftpSession(typedSessionId.sessionId)?.connection
                                ?.let { connection -> saveConnectionToHost(connection) }

                            else -> Unit
                        }
                    }
                }
            }
            // Runs after a send or save has finished, because it is called inside the same
            // coroutine.
            dismissActionMode()
        }
    }

    private suspend fun saveConnectionToHost(connection: Connection) {
        // Serial and local connections are never turned into hosts, so nothing is created or
        // emitted for them.
        if (connection.getType() == ConnectionType.serial ||
            connection.getType() == ConnectionType.local
        ) {
            return
        }
        // Only SSH and Telnet properties are copied; other types get a host with the address alone
        // and an empty alias.
        val host = Host(connection.host).apply {
            alias = ""
            if (connection.getType() == ConnectionType.ssh) {
                sshProperties = connection.safeSshProperties
            } else if (connection.getType() == ConnectionType.telnet) {
                telnetProperties = connection.safeTelnetProperties
            }
        }
        val result = hostManager.createHost(
            newHost = host,
            chainingHost = ChainingHost(),
            groups = listOf(),
            creationOrigin = Avo.HostCreationOrigin.CONNECTIONS_SCREEN,
            creationMethod = Avo.HostCreationMethod.ACTIVE_CONNECTION
        )
        // getOrThrow cannot throw here because success was just checked; a failed result emits
        // nothing, and trySend does not suspend.
        if (result.isSuccess) {
            _onAddConnectionToHosts.trySend(result.getOrThrow())
        }

    }

    /**
     * Starts a terminal on the local shell with the fixed alias, using the host value supplied by
     * the local host provider.
     */
    fun onLocalConnectClick() {
        viewModelScope.launch {
            TerminalConnectionManager.enqueueStartTerminalSession(
                Host(
                    LocalHostProvider.get().getHost(),
                    LOCAL_CONNECTION_ALIAS,
                    LocalProperties("/system/bin/sh")
                )
            )
        }
    }

    /**
     * Toggles membership: with [A], selecting B gives [A, B], and selecting A again then gives
     * [B].
     */
    fun onSelectConnectionId(connectionId: TypedSessionId) {
        viewModelScope.launch {
            _selectedConnectionsIds.update { connectionsIds ->
                if (connectionsIds.contains(connectionId)) {
                    connectionsIds - connectionId
                } else {
                    connectionsIds + connectionId
                }
            }
        }
    }

    fun showDiscoverLocalDevices() {
        viewModelScope.launch {
            _showDiscoverLocalDevices.update {
                true
            }
        }
    }

    /**
     * Read-only view of the top bar state; every write goes through the private flow above.
     */
    val actionMode: StateFlow<CommonTopBarState> get() = _actionMode.asStateFlow()
}
