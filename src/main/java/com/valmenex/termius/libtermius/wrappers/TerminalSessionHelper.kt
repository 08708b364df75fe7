/*
 * Creates, tracks and closes terminal sessions. createTerminalSession picks a transport for the
 * connection type: an SSH shell, mosh (started through an SSH exec session), a local shell, serial
 * or telnet. It then builds a LibTermiusTerminalSession and connects it, and the connected state
 * triggers a history record and an optional session log written with a fresh key. Sessions live in
 * SessionRegistry, and the disconnect, remove and force paths cancel notifications, delete the
 * registry entry and call notifyConnectionsChanged. That call rebuilds the terminal, SFTP and
 * port-forwarding items into _activeConnectionsFlow, which is combined with the selected tab into
 * connectionTabBarItems. Background work runs on one supervised coroutine scope, and
 * sessionsRaceLogger must be assigned before any session is deleted.
 */
package com.valmenex.termius.libtermius.wrappers

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.compose.ui.graphics.Color
import ao.TerminalSessionBuilder
import app.assist.HostDBRepository
import bo.LocalTransportCreator
import cb.PortForwardingRuleType
import cb.TerminalEmulationType
import co.EmptyTransportCreator
import co.MoshTransportCreator
import com.valmenex.termius.libtermius.PtyOptions
import com.valmenex.termius.libtermius.SessionLogKeyGenerator
import com.valmenex.termius.libtermius.SshAgentStorage
import com.valmenex.termius.libtermius.wrappers.arch.StartMoshExecCommand
import com.valmenex.termius.libtermius.wrappers.options.SshOptions
import com.valmenex.termius.libtermius.wrappers.options.TelnetOptions
import com.valmenex.termius.libtermius.wrappers.options.melsalia.MelsaLiaDeviceBoundPasskeysDataToRetry
import com.valmenex.termius.libtermius.wrappers.options.melsalia.MelsaLiaFidoPasskeysDataToRetry
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import com.server.auditor.ssh.client.app.AppStorage
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.database.adapters.SshCertificateDBAdapter
import com.server.auditor.ssh.client.fragments.history.ConnectionStatus
import com.server.auditor.ssh.client.hostinfo.HostIconUtil
import com.server.auditor.ssh.client.interactors.snippets.SnippetVariablesInteractor
import com.server.auditor.ssh.client.models.ActiveConnection
import com.server.auditor.ssh.client.models.ChainingHost
import com.server.auditor.ssh.client.models.ConnectionItem
import com.server.auditor.ssh.client.models.SnippetItem
import com.server.auditor.ssh.client.models.connections.Connection
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.models.properties.LocalProperties
import com.server.auditor.ssh.client.models.properties.SshProperties
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.TabItem
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionTabBarItems
import com.server.auditor.ssh.client.session.service.notification.NotificationType
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import com.server.auditor.ssh.client.ui.sessionlogs.domain.VaultLogsSettingsDaoRepository as VaultLogsSettingsRepository
import com.server.auditor.ssh.client.utils.analytics.AvoAnalytics
import ej.RemoteSessionsClosedEvent
import eo.SerialTransportCreator
import telnet.TelnetTransportFactory
import go.SessionParameters
import hq.CreateHistoryRecordUseCase
import usecases.GetHostIconUseCase
import java.net.URI
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import jk.ChainsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import app.events.SessionLogsRestrictions
import mb.RaceLogger
import evrovan.GetVaultByHostLocalIdUseCase
import app.logging.ErrorLogger
import app.lorrerex.LorreRexRepository as LorreRexDaoRepository
import app.lorrerex.SessionLogsAndLorreRexDaoRepository
import app.lorrerex.SessionLogsDaoRepository
import app.lorrerex.VaultsRepository as VaultsDaoRepository
import app.navigation.ShareTargetToggler
import qn.SessionCreatedListener
import app.sessionlogs.CalculateSessionLogFileChecksumUseCase
import app.sessionlogs.ConnectionHistoryMapper
import app.sessionlogs.SessionLogSaver
import app.sessionlogs.SessionLogsCleaner
import app.sessionlogs.IsVaultLogsSettingEnabledUseCase
import app.sessionlogs.SessionLogFiles
import events.EventBusProvider
import qr.ProxyOptionsMapper
import qr.UriHelper
import app.sessionlogs.session.IndexedVaultRef
import rr.IsTabletPropertyRepository
import rr.UpdateIsTabletAvoPropertyUseCase
import sn.SessionEntry
import sn.SessionRegistry
import sessionlogs.SessionLogUploadScheduler
import timber.log.Timber
import va.LibTermiusTerminalSession
import model.SessionType
import locator.ServiceLocator
import locator.ServiceLocator2
import ya.SessionLogWritingListener
import app.sftp.TerminalSessionsTracker
import themes.TerminalThemesRepository
import connections.TransportCreator

/**
 * Extends SessionHelper over SessionEntry and acts as the ChainsInteractor callback. Both callback
 * methods are empty, so chain lookups here rely only on the value findChainingHost returns.
 */
class TerminalSessionHelper : SessionHelper<SessionEntry>(), ChainsInteractor.Callback {

    /**
     * Must be assigned from outside before the first removal. deleteTerminalSession logs into it
     * on every deletion, and reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionsRaceLogger: StringBuffer
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the scope or its siblings.
     * Those children include history records, log completion handling and list rebuilds.
     * Dispatchers.Default keeps all of them off the main thread.
     */
    private val supervisorJob = SupervisorJob()
    val coroutineScope = CoroutineScope(Dispatchers.Default + supervisorJob)

    /**
     * Holds only the most recently started history-record job; each createHistoryRecord call
     * overwrites it, whatever session it belongs to.
     */
    internal var createHistoryRecordJob: Job? = null

    /**
     * Maps a session log filename to the job creating its history record. A failed log write can
     * then wait for that record before deleting the file. Each entry removes itself when its job
     * completes.
     */
    internal val historyRecordJobsByLogFilename = ConcurrentHashMap<String, Job>()

    /**
     * replay = 1 keeps the latest list for late collectors. The launched emit of an empty list
     * gives combine a first value, so the tab bar emits before any session exists. The launch
     * depends on coroutineScope already being initialised, because property initialisers run in
     * declaration order.
     */
    private val _activeConnectionsFlow = MutableSharedFlow<List<ConnectionItem>>(replay = 1).apply {
        coroutineScope.launch {
            emit(emptyList())
        }
    }

    private val getHostIconUseCase = GetHostIconUseCase()

    /**
     * Created lazily and shared by the log path lookup, the log cleaner and the failed-write
     * deletion, so all three work on the same instance.
     */
    internal val sessionLogsStorageRepository: SessionLogFiles by lazy { SessionLogFiles() }

    /**
     * Starts on the vaults tab. In this class only updateSelectedConnectionTab and
     * resetTabSelectedToVaultsOnMainScreenStart change it.
     */
    private val _selectedConnectionTab = MutableStateFlow<SelectedConnectionTab>(SelectedConnectionTab.VaultsTabSelected)
    val selectedConnectionTab = _selectedConnectionTab.asStateFlow()

    /**
     * Written only by updateUpdateIsTabletLayout, which also pushes the same value to the
     * analytics property.
     */
    private val _isTabletLayout = MutableStateFlow(false)
    val isTabletLayout = _isTabletLayout.asStateFlow()

    /**
     * Built on the first tablet-layout update, from the insensitive key-value store and the
     * analytics instance.
     */
    internal val updateIsTabletAvoProperty by lazy {
        UpdateIsTabletAvoPropertyUseCase(
            IsTabletPropertyRepository(TermiusStorage.getInstance().insensitiveKeyValueRepository),
            AvoAnalytics.getInstance()
        )
    }

    /**
     * Recomputes the tab bar whenever the connection list or the selected tab changes, and is
     * started eagerly in coroutineScope with an empty item list. Each item's colours come from its
     * own colour scheme, or from the stored default scheme when it has none.
     */
    val connectionTabBarItems = _activeConnectionsFlow.combine(
        _selectedConnectionTab
    ) { connectionItems, selectedTab ->
        val connections = connectionItems.map { connectionItem ->
            val os = getHostIconUseCase.execute(connectionItem.osModelType)
            // takeIf drops an empty scheme name, so both "" and null fall back to
            // getDefaultColorScheme.
            val colorScheme = connectionItem.colorScheme
                ?.takeIf { it.isNotEmpty() }
                ?: getDefaultColorScheme()
            // Looked up by name on every emission; all colours of the style below are read from
            // this one scheme.
            val scheme = terminalSchemesRepository.getScheme(colorScheme)

            // An item is selected only while a connection tab is selected and the item's numeric
            // session id equals that tab's connectionId. For example, tab id 7 marks every item
            // whose sessionId is 7.
            ConnectionStyle(
                title = formatTitle(connectionItem.uri, connectionItem.label),
                description = connectionItem.description ?: "",
                typedSessionId = connectionItem.typedSessionId,
                osIcon = os,
                colorSchemeName = colorScheme,
                primaryTextColor = Color(scheme.getColor(-1)),
                selectedPrimaryTextColor = Color(scheme.getColor(-2)),
                backgroundColor = Color(scheme.cursorColor),
                selectedBackgroundColor = Color(scheme.getPaletteColor(1)),
                isSelected = when (selectedTab) {
                    is SelectedConnectionTab.ConnectionTabSelected ->
                        connectionItem.typedSessionId.sessionId.toLong() == selectedTab.connectionId
                    else -> false
                },
            )
        }

        // True while the vaults tab is selected; it becomes the selected state of the leading
        // button item.
        val isSelected = selectedTab is SelectedConnectionTab.VaultsTabSelected
        // The first selected terminal item, if any, supplies the colour passed with the leading
        // button. While the vaults tab is selected no item is selected, so that colour is null.
        val firstTerminalTab =
            connections.firstOrNull { it.isSelected && it.typedSessionId is TypedSessionId.Terminal }

        // The list always starts with exactly one button item, followed by one item per connection
        // in the order of _activeConnectionsFlow.
        ConnectionTabBarItems(
            buildList {
                add(
                    TabItem.ButtonItem(
                        isSelected,
                        firstTerminalTab?.selectedPrimaryTextColor?.let { j2.r1_2.j(it.value.toLong()) }
                    )
                )
                // While the vaults tab is selected, every connection item is added with isSelected
                // forced to false. Otherwise each item keeps the flag computed above.
                connections.forEach { connection ->
                    val connectionItem = if (isSelected) {
                        TabItem.ConnectionItem(connection.copy(isSelected = false))
                    } else {
                        TabItem.ConnectionItem(connection)
                    }
                    add(connectionItem)
                }
            }
        )

    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = ConnectionTabBarItems(emptyList())
    )

    /** The selected tab's style and colours (all null while no session tab is selected). */
    val selectedConnectionStyle = TerminalSessionHelperMapNotNullFlow(connectionTabBarItems).stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = SelectedConnectionData()
    )

    /**
     * Built at construction from a host repository over the locator's adapters, with this helper
     * as its callback. createTerminalSession uses it to look up a saved host's chain.
     */
    private val chainsInteractor: ChainsInteractor = let {
        val hostDBRepository = HostDBRepository(
            ServiceLocator2.getInstance().hostDBAdapter,
            ServiceLocator2.getInstance().groupDBAdapter,
            ServiceLocator.getInstance().localConfigDBAdapter,
            ServiceLocator2.getInstance().sshConfigDBAdapter,
            ServiceLocator2.getInstance().sshConfigIdentityDBAdapter,
            ServiceLocator2.getInstance().telnetConfigDBAdapter,
            ServiceLocator2.getInstance().telnetConfigIdentityDBAdapter,
            ServiceLocator2.getInstance().identityDBAdapter,
            ServiceLocator2.getInstance().sshKeyDBAdapter,
            ServiceLocator2.getInstance().proxyDBAdapter,
            ServiceLocator2.getInstance().snippetDBAdapter,
            ServiceLocator2.getInstance().sharedSshConfigIdentityDBAdapter,
            ServiceLocator2.getInstance().sharedTelnetConfigIdentityDBAdapter
        )
        ChainsInteractor(
            hostDBRepository,
            ServiceLocator2.getInstance().groupDBAdapter,
            ServiceLocator2.getInstance().chainHostsDBAdapter,
            this
        )
    }

    /**
     * The lazy repositories and use cases below are created on first use, so a helper whose
     * sessions never log or record history never builds them.
     */
    internal val lorreRexDaoRepository by lazy { LorreRexDaoRepository.getInstance() }

    private val sessionLogsDaoRepository by lazy { SessionLogsDaoRepository.getInstance() }

    /**
     * Creates connection history records. createHistoryRecord runs it on coroutineScope with the
     * log filename, or with null when no log is written.
     */
    private val createHistoryRecordUseCase by lazy {
        CreateHistoryRecordUseCase(
            SessionManager.getInstance(),
            lorreRexDaoRepository,
            ServiceLocator2.getInstance().hostDBAdapter,
            ServiceLocator2.getInstance().syncServiceHelper,
            TermiusStorage.getInstance(),
            EventBusProvider.getInstance(),
            ConnectionHistoryMapper()
        )
    }

    private val sessionLogsAndLorreRexDaoRepository by lazy {
        SessionLogsAndLorreRexDaoRepository.getInstance()
    }

    /**
     * Saves session log records. Its cleaner shares sessionLogsStorageRepository with this helper,
     * so cleanup and failed-write deletion see the same files.
     */
    internal val createRawSessionLogRecordUseCase by lazy {
        SessionLogSaver(
            sessionLogsDaoRepository,
            SessionLogsCleaner(TermiusStorage.getInstance(), lorreRexDaoRepository, sessionLogsDaoRepository, sessionLogsStorageRepository)
        )
    }

    internal val calculateSessionLogFileChecksumUseCase by lazy { CalculateSessionLogFileChecksumUseCase() }

    /**
     * Resolves a host's local id to its vault. prepareSessionLogFileMetadata calls it only when
     * the connection has a host id.
     */
    internal val getVaultByHostLocalIdUseCase by lazy {
        GetVaultByHostLocalIdUseCase(
            ServiceLocator2.getInstance().hostDBAdapter,
            VaultsDaoRepository.getInstance()
        )
    }

    /**
     * Decides per vault whether session logs are written. It is called with a null vault when the
     * connection has no host id.
     */
    internal val isVaultLogsSettingEnabledUseCase by lazy {
        IsVaultLogsSettingEnabledUseCase(VaultLogsSettingsRepository.getInstance())
    }

    internal val sessionLogFileUploadingWorkerRepository by lazy {
        SessionLogUploadScheduler(TermiusApplication.getTermiusAppContext(), AppStorage.getInstance(), lorreRexDaoRepository)
    }

    /**
     * Parses and counts startup snippet variables and reports whether a startup snippet is
     * restricted; both SSH and local paths use it.
     */
    private val snippetVariablesInteractor = SnippetVariablesInteractor(
        TermiusStorage.getInstance()
    )

    /**
     * Source of colour schemes: getScheme serves the tab bar, and getSchemeSync serves every
     * session builder.
     */
    private val terminalSchemesRepository = ServiceLocator2.provideTerminalThemesRepository()

    private val certificateDBAdapter: SshCertificateDBAdapter = ServiceLocator2.getInstance().sshCertificateDBAdapter

    /**
     * Terminal session ids in interaction order, most recent last. Ids of sessions no longer
     * registered are pruned on each update.
     */
    private val _lastInteractedTerminalSessionIds = MutableStateFlow(emptyList<Int>())

    /**
     * Parses the script into a template and counts its variables; any count above zero means
     * running the snippet would need user input.
     */
    private fun checkIsStartupSnippetHasVariables(snippet: SnippetItem): Boolean {
        val template = snippetVariablesInteractor.parseVariables(snippet.getScriptStructure())
        return snippetVariablesInteractor.countVariables(template) > 0
    }

    /**
     * Hands the log path and key to the session's writer. A null metadata means logging is off for
     * this connection, and then no writer is set.
     */
    internal fun configureSessionLogWriter(
        libTermiusTerminalSession: LibTermiusTerminalSession,
        activeConnection: ActiveConnection,
        sessionLogFileMetadata: SessionLogFileMetadata?
    ) {
        sessionLogFileMetadata ?: return

        libTermiusTerminalSession.setSessionLogWriter(
            sessionLogFileMetadata.sessionLogFilePath,
            sessionLogFileMetadata.sessionLogSecretKey,
            object : SessionLogWritingListener {
                // The work is launched on coroutineScope, so the callback itself returns at once
                // instead of recording the log.
                override fun onSessionLogWritingCompleted() {
                    coroutineScope.launch {
                        // Records the log (with the local retention) and queues its upload.
                        onSessionLogWritingCompleted(activeConnection, sessionLogFileMetadata, libTermiusTerminalSession)
                    }
                }

                // The error code is not used; any write failure ends with the log file being
                // deleted.
                override fun onSessionLogWritingFailed(errorCode: Int) {
                    coroutineScope.launch {
                        // Waits for the history record that names this filename if it is still
                        // being created, so the file is deleted only after that record exists. A
                        // finished job has already left the map, and the null result skips the
                        // wait.
                        historyRecordJobsByLogFilename[sessionLogFileMetadata.sessionLogFilename]?.join()
                        sessionLogsStorageRepository.deleteLogFile(
                            TermiusApplication.getTermiusAppContext(), sessionLogFileMetadata.sessionLogFilename
                        )
                    }
                }
            }
        )
    }

    /**
     * Applies the terminal settings and registers the state listener, and only then connects, so
     * even the first state change reaches the listener.
     */
    private fun connectLibTermiusTerminalSession(
        sessionParameters: SessionParameters,
        sessionId: Int,
        sessionListener: SessionCreatedListener,
        sshOptions: SshOptions,
        libTermiusTerminalSession: LibTermiusTerminalSession
    ) {
        libTermiusTerminalSession.terminalEmulator.applySettings(sessionParameters.terminalSettings)

        libTermiusTerminalSession.setOnSessionStateChangedListener(object : OnSessionStateChangedListener {
            override fun onSessionStateChanged(sessionState: Int, reason: String) {
                // On connect, the network tag is set, the log and history work is launched, and
                // then the listener and sshOptions are notified without waiting for that launched
                // work.
                if (sessionState == Session.SESSION_CONNECTED) {
                    // The session is tagged with the network it runs over, which closes it when lost.
                    libTermiusTerminalSession.network = TermiusApplication.getTermiusAppContext()
                        .getSystemService(android.net.ConnectivityManager::class.java)?.activeNetwork?.toString()
                    // The entry's active connection supplies the host and uuid used for the log
                    // metadata and history record. Without an entry the session still connects,
                    // but with no history record and no log.
                    val activeConnection = SessionRegistry.findSessionEntry(sessionId)?.activeConnection
                    if (activeConnection != null) {
                        coroutineScope.launch {
                            // Log metadata is prepared off the state callback. The history
                            // record is created before the writer is configured, and both use
                            // the same filename from the metadata.
                            val sessionLogFileMetadata = prepareSessionLogFileMetadata(activeConnection)
                            createHistoryRecord(activeConnection, sessionLogFileMetadata)
                            configureSessionLogWriter(
                                libTermiusTerminalSession,
                                activeConnection,
                                sessionLogFileMetadata
                            )
                        }
                    }
                    // These run right after the launch, so listeners can learn of the connection
                    // before the history record exists.
                    sessionListener.onSessionConnected(sessionId)
                    sshOptions.onConnected()
                } else if (sessionState == Session.SESSION_CONNECT_FAILED) {
                    // A connect failure reports the real session id, unlike the build failures
                    // below, which report 0.
                    sessionListener.onSessionConnectFailed(sessionId)
                } else if (sessionState == Session.SESSION_NOT_CONNECTED) {
                    // This state removes the entry and updates the service notification; any other
                    // state value is ignored here.
                    removeTerminalSession(sessionId, true)
                }
            }
        })
        libTermiusTerminalSession.connect()
    }

    /**
     * Launches the history use case and tracks the job twice: as the latest job, and by log
     * filename when a log is written.
     */
    internal fun createHistoryRecord(
        connection: ActiveConnection,
        sessionLogFileMetadata: SessionLogFileMetadata?,
    ) {
        val job = coroutineScope.launch {
            createHistoryRecordUseCase.execute(
                connection,
                sessionLogFileMetadata?.sessionLogFilename
            )
        }
        createHistoryRecordJob = job
        sessionLogFileMetadata?.let { metadata ->
            historyRecordJobsByLogFilename[metadata.sessionLogFilename] = job
            // The two-argument remove deletes the entry only while it still maps to this job, so a
            // newer job for the same filename stays tracked.
            job.invokeOnCompletion { historyRecordJobsByLogFilename.remove(metadata.sessionLogFilename, job) }
        }
    }

    /**
     * Builds a session like the SSH shell path but over the mosh transport. It sets neither a
     * chain logger nor a connect listener before connecting.
     */
    private fun createMoshTerminalSession(
        transportCreator: TransportCreator,
        sessionId: Int,
        sessionParameters: SessionParameters,
        connection: Connection,
        sshOptions: SshOptions,
        sessionListener: SessionCreatedListener,
    ) {
        // Synchronous scheme lookup by the parameters' scheme name; the builder takes these
        // colours together with size, font size and scrollback.
        val colors = terminalSchemesRepository.getSchemeSync(
            sessionParameters.colorSchemeName
        )

        val sessionBuilder = TerminalSessionBuilder(
            sessionId,
            sessionParameters.rows,
            sessionParameters.columns,
            sessionParameters.fontSize,
            sessionParameters.scrollbackLines,
            colors,
            transportCreator
        )
        // TextUtils.isEmpty covers both null and "", so either falls back to UTF-8.
        sessionBuilder.setCharset(if (TextUtils.isEmpty(connection.charset)) "UTF-8" else connection.charset)
        // Lowercasing with Locale.ENGLISH makes the result independent of the device locale, e.g.
        // "XTERM-256COLOR" becomes "xterm-256color".
        sessionBuilder.setEmulationType(
            TerminalEmulationType.fromValue(sessionParameters.emulationType.lowercase(Locale.ENGLISH))
        )
        sessionBuilder.setLibTermiusEnabled(true)

        // Any build exception, a failed cast included, ends the attempt. SSH connections also get
        // the failure message, the listener hears id 0, the error is reported, and null skips
        // connecting.
        val terminalSession: LibTermiusTerminalSession? = try {
            sessionBuilder.create() as LibTermiusTerminalSession
        } catch (e: Exception) {
            Timber.d(e)
            if (connection.type == ConnectionType.ssh) {
                sshOptions.onFailed(
                    TermiusApplication.getTermiusAppContext().getString(R.string.failed_on_create_terminal_session)
                )
            }
            sessionListener.onSessionConnectFailed(0)
            ErrorLogger.report(e)
            null
        }

        terminalSession?.let(block = {
            connectLibTermiusTerminalSession(
                sessionParameters = sessionParameters,
                sessionId = sessionId,
                sessionListener = sessionListener,
                sshOptions = sshOptions,
                libTermiusTerminalSession = it
            )
        })
    }

    /**
     * Builds and connects the session for every non-mosh transport: SSH shell, local shell, serial
     * and telnet all arrive here from createTerminalSession.
     */
    private fun createSshShellTerminalSession(
        transportCreator: TransportCreator,
        sessionId: Int,
        sessionParameters: SessionParameters,
        connection: Connection,
        sshOptions: SshOptions,
        sessionListener: SessionCreatedListener,
    ) {
        val colors = terminalSchemesRepository.getSchemeSync(
            sessionParameters.colorSchemeName
        )

        val sessionBuilder = TerminalSessionBuilder(
            sessionId,
            sessionParameters.rows,
            sessionParameters.columns,
            sessionParameters.fontSize,
            sessionParameters.scrollbackLines,
            colors,
            transportCreator
        )
        sessionBuilder.setCharset(if (TextUtils.isEmpty(connection.charset)) "UTF-8" else connection.charset)
        sessionBuilder.setEmulationType(
            TerminalEmulationType.fromValue(sessionParameters.emulationType.lowercase(Locale.ENGLISH))
        )
        sessionBuilder.setLibTermiusEnabled(true)

        val terminalSession: LibTermiusTerminalSession? = try {
            sessionBuilder.create() as LibTermiusTerminalSession
        } catch (e: Exception) {
            if (connection.type == ConnectionType.ssh) {
                sshOptions.onFailed(
                    TermiusApplication.getTermiusAppContext().getString(R.string.failed_on_create_terminal_session)
                )
            }
            sessionListener.onSessionConnectFailed(0)
            ErrorLogger.report(e)
            null
        }

        terminalSession?.let {
            // Set before connecting, so the first connection messages of a chain hop already go to
            // the chain session's log.
            maybeSetHostChainLogger(connection, it)
            // Only the first session built for these options is stored; a session already attached
            // is kept.
            if (sshOptions.session == null) {
                sshOptions.session = it
            }
            // The first connect shows the session's notification (with the host's OS icon).
            SessionRegistry.findSessionEntry(sessionId)?.activeConnection?.let { activeConnection ->
                sshOptions.setConnectListener(
                    SessionConnectListener(sshOptions, sessionId, this, it, activeConnection) { }
                )
            }
            // Connects after the logger and connect listener are set, so neither misses the early
            // connection events.
            connectLibTermiusTerminalSession(
                sessionParameters, sessionId, sessionListener, sshOptions, it
            )
        }
    }

    /**
     * Entry point for each connection attempt. It builds SshOptions for every type, then picks a
     * transport, and any prompt or invalid input returns early without building a session. For
     * example, a saved SSH host with a chain prompts and returns, and the chain callback calls
     * this method again.
     */
    fun createTerminalSession(
        connection: Connection,
        sessionParameters: SessionParameters,
        sessionId: Int,
        sessionListener: SessionCreatedListener,
        withTransportSync: Boolean,
        deviceBoundRetryData: MelsaLiaDeviceBoundPasskeysDataToRetry? = null,
        fidoRetryData: MelsaLiaFidoPasskeysDataToRetry? = null,
        shouldConsumeMelsaLiaNotification: Boolean = false,
        melsaLiaNotificationD: Long? = null,
    ) {
        // Result callbacks given to SshOptions for every transport. Creation success is handled by
        // the state listener, so onConnectionCreated is empty.
        val libTermiusResultListener = object : ResultListener {

            override fun onConnectionCreated() {}

            override fun onFailed(errorMessage: String?) {
                // The message is not used; a failure only touches a pending connection-flow
                // request marked as failed.
                failConnectionFlowRequestIfOpened()
            }

            override fun onCancelPrompt() {
                // Cancelling a prompt drops the session entry and updates the service
                // notification.
                removeTerminalSession(sessionId, true)
            }

            // Starts over as the chain's session (this one): its transport goes through each hop to the host.
            override fun onPromptHostChain(chain: ChainingHost?) {
                // Setting hostChainSessionId makes the second pass skip the chain lookup. Instead,
                // that pass attaches the chain's hops to the shell transport.
                connection.safeSshProperties.hostChainSessionId = sessionId
                createTerminalSession(
                    connection, sessionParameters, sessionId, sessionListener, withTransportSync, deviceBoundRetryData,
                    fidoRetryData, shouldConsumeMelsaLiaNotification, melsaLiaNotificationD,
                )
            }

            // This callback does nothing; the early returns after the snippet checks already stop
            // the attempt.
            override fun onPromptStartupSnippetVariablesRestricted() = Unit
        }
        // Read once per attempt from preferences, so a changed setting applies from the next
        // attempt on.
        val isPostQuantumCryptoEnabled = isPostQuantumCryptoEnabled()
        val sshOptions =
            SshOptions(
                connection,
                libTermiusResultListener,
                sessionId,
                true,
                isPostQuantumCryptoEnabled,
                shouldConsumeMelsaLiaNotification,
                melsaLiaNotificationD,
                deviceBoundRetryData,
                fidoRetryData,
            )
                .apply {
                    // Keep-alive interval and reply flag come straight from the session parameters
                    // for every connection type.
                    keepAliveInterval = sessionParameters.keepAliveInterval
                    keepAliveWantReply = sessionParameters.keepAliveWantReply
                }
        // Without premium features, agent forwarding and the proxy are cleared on the connection
        // object itself, before any transport or proxy mapping reads them.
        if (!TermiusStorage.getInstance().hasPremiumFeatures()) {
            connection.safeSshProperties.isUseAgentForwarding = false
            connection.safeSshProperties.proxy = null
        }
        val transportCreator: TransportCreator = when (connection.type) {
            // Undecided or missing types ask the user to pick a connection type and end this
            // attempt without a transport.
            ConnectionType.none, ConnectionType.both_ssh_telnet, null -> {
                sshOptions.onPromptConnectionType()
                return
            }

            ConnectionType.ssh -> {
                // Declared var because a found chain turns it false, which ends this pass at the
                // validation check below.
                var isAddressValid = validateAddress(connection, sshOptions)
                val sshProperties = connection.safeSshProperties
                // The chain lookup runs only with premium features, on a first pass (no
                // hostChainSessionId) and for a saved host (hostId set).
                if (isAddressValid && TermiusStorage.getInstance()
                        .hasPremiumFeatures() && sshProperties.hostChainSessionId == null && connection.hostId != null
                ) {
                    val chainingHost = chainsInteractor.findChainingHost(connection.hostId, false)
                    // A chain with an empty host list is ignored, and the host connects directly.
                    if (chainingHost != null && !chainingHost.hostList.isEmpty()) {
                        sshOptions.onPromptHostChain(chainingHost)
                        isAddressValid = false
                    }
                }
                // Short-circuit: the port is checked only after the address passed, so at most one
                // failure message is sent.
                if (!isAddressValid || !validateLibTermiusConnection(connection, sshOptions)) {
                    return
                }
                val proxy = connection.safeSshProperties.proxy
                // The proxy is mapped to proxy options for sshOptions and is also given as-is to
                // the shell transport below.
                val proxyOptions = proxy?.let { ProxyOptionsMapper.toProxyOptions(it) }
                proxyOptions?.let { sshOptions.setProxyOptions(it) }
                // Mosh first runs the server command over an SSH exec session and creates the
                // terminal later from its reply, so this attempt returns without a transport.
                if (sshProperties.isUseMosh) {
                    execStartMoshServer(
                        connection = connection,
                        sessionParameters = sessionParameters,
                        sessionId = sessionId,
                        sessionListener = sessionListener,
                        sshOptions = sshOptions,
                    )
                    return
                }
                ShellTransportCreator(sshOptions).apply {
                    // The environment JSON is parsed here for the transport and parsed again below
                    // for sshOptions; both receive maps with equal content.
                    setEnvVariables(getEnvVariablesMap(properties = sshProperties))
                    sessionParameters.let {
                        setCanGetOsType(it.canGetOsType)
                        setCanParseHistory(it.canParseHistory)
                        // PTY options take the emulation type, then columns, then rows from the
                        // session parameters.
                        setPtyOptions(PtyOptions(it.emulationType, it.columns, it.rows))
                    }

                    val agentStorage = SessionRegistry.findSshAgentStorage()
                    sshOptions.environmentVariables =
                        getEnvVariablesMap(properties = sshProperties)
                    // Agent options are set only with premium features and an available agent
                    // storage; a null isUseAgentForwarding counts as off.
                    if (TermiusStorage.getInstance().hasPremiumFeatures() && agentStorage != null) {
                        val useAgentForwarding = sshProperties.isUseAgentForwarding ?: false
                        setAgentOptions(
                            object : AgentOptions {
                                override val isUseAgentForwarding: Boolean = useAgentForwarding

                                override val agentStorage: SshAgentStorage = agentStorage
                            }
                        )
                    }
                    setProxy(sshProperties.proxy)
                    // On a chain's second pass, the host's chain is looked up again, and each hop
                    // inherits its group settings before the hop list goes to the transport. With
                    // no chain id or no host id, the transport gets no chain.
                    sshProperties.hostChainSessionId?.let { connection.hostId?.let { chainsInteractor.findChainingHost(it, false) } }
                        ?.let { chain -> setHostChain(chain.hostList.onEach { ServiceLocator2.getInstance().getHostDBRepository().inheritGroupSettings(it) }) }

                    // The restricted-snippet check is skipped when withTransportSync is true.
                    // Otherwise a restricted startup snippet with variables prompts and ends the
                    // attempt before any session is built.
                    if (!withTransportSync) {
                        val startupSnippet = sshProperties.startupSnippet
                        if (startupSnippet != null &&
                            snippetVariablesInteractor.isStartupSnippetRestricted(startupSnippet) &&
                            checkIsStartupSnippetHasVariables(startupSnippet)
                        ) {
                            sshOptions.onPromptStartupSnippetVariablesRestricted()
                            return
                        }
                    }
                }
            }

            ConnectionType.local -> {
                // A local connection without properties runs /system/bin/sh.
                val localProperties = connection.localProperties ?: LocalProperties("/system/bin/sh")
                // Unlike SSH, this check uses the global restriction flag and is not skipped by
                // withTransportSync.
                localProperties.startupSnippet?.takeIf {
                    TermiusStorage.getInstance().isStartupSnippetsRestricted() && checkIsStartupSnippetHasVariables(
                        it
                    )
                }?.let {
                    sshOptions.onPromptStartupSnippetVariablesRestricted()
                    return
                }
                LocalTransportCreator(localProperties.localPath)
            }

            ConnectionType.serial -> {
                // A serial connection without properties throws IllegalArgumentException out of
                // this method; nothing here catches it.
                val properties = connection.serialProperties ?: throw IllegalArgumentException()
                SerialTransportCreator(properties)
            }

            ConnectionType.telnet -> {
                val telnetProperties = connection.safeTelnetProperties
                val identity = telnetProperties.identity

                // An empty username or password becomes null rather than "", in the same way for
                // both fields.
                val login =
                    identity?.takeUnless { TextUtils.isEmpty(it.username) }?.username
                val password =
                    identity?.takeUnless { TextUtils.isEmpty(it.password) }?.password

                // Port 23 is used when none is set, and the emulation type is lowercased just as
                // in the builders.
                TelnetTransportFactory(
                    TelnetOptions(
                        login,
                        password,
                        connection.host,
                        telnetProperties.port ?: 23,
                        sessionParameters.emulationType.lowercase(Locale.ENGLISH)
                    )
                )
            }
        }

        // Every branch that did not return reaches this point with its transport, and all of them
        // use the same build-and-connect path.
        createSshShellTerminalSession(
            transportCreator,
            sessionId,
            sessionParameters,
            connection,
            sshOptions,
            sessionListener
        )
    }

    fun getTerminalSessionIds(): List<Int> {
        return SessionRegistry.listTerminalSessionIds()
    }

    /**
     * Entries without an active connection are left out of the result.
     */
    fun getActiveTerminalConnection(): List<ActiveConnection> {
        return SessionRegistry.listTerminalSessions().mapNotNull { it.activeConnection }
    }

    /**
     * Closes every terminal session whose host id equals this connection's id, marking any
     * still-connecting one as canceled first.
     */
    fun disconnectTerminalSession(connection: Connection) {
        val activeConnectionsForHost = getActiveTerminalConnection()
            .filter { it.hostId != null && it.hostId == connection.id }

        activeConnectionsForHost.forEach {
            if (it.connectionStatus == ConnectionStatus.connecting) {
                it.connectionStatus = ConnectionStatus.canceled
            }
            disconnectTerminalSession(it.id.toInt())
        }
        // One notification update and one list rebuild happen after the loop, even when no session
        // matched.
        SessionManager.getInstance().mSessionStorageService?.updateNotification(
            NotificationType.NOTIFICATION_CONNECTION_CLOSED
        )
        notifyConnectionsChanged()
    }

    private fun failConnectionFlowRequestIfOpened() {
        val requestStore = ServiceLocator2.provideConnectionFlowRepository().infoActivityRequestStore
        val pendingRequest =
            try {
                // requireRequest throws IllegalStateException when no request exists, which is
                // treated as no request. Only a request with action "action_failed" gets the
                // failure message on its own sshOptions.
                requestStore.requireRequest().takeIf { it.action == "action_failed" }
            } catch (e: IllegalStateException) {
                null
            }

        pendingRequest?.let {
            it.sshOptions.onFailed(
                TermiusApplication.getTermiusAppContext().getString(R.string.failed_on_create_terminal_session)
            )
        }
    }

    /**
     * Works in two steps. The first call starts the disconnect, and a call made after that cancels
     * the notification, disconnects again, deletes the entry and posts the event. If disconnect
     * throws, removeTerminalSession takes over.
     */
    fun disconnectTerminalSession(sessionId: Int) {
        val connectionHolder = SessionRegistry.findTerminalSession(sessionId)
        if (connectionHolder != null) {

            if (!connectionHolder.isDisconnectStarted) {
                try {
                    connectionHolder.disconnect()
                } catch (e: Exception) {
                    Timber.d(e)
                    removeTerminalSession(sessionId, true)
                }
            } else {
                val entry = SessionRegistry.findSessionEntry(sessionId)

                (entry?.activeConnection)?.let {
                    SessionManager.getInstance().getNotificationHelper().cancelConnectionNotification(it, sessionId)
                }

                connectionHolder.disconnect()
                deleteTerminalSession(sessionId, true)
                EventBusProvider.getInstance()
                    .post(
                        IndexedVaultRef(
                            SessionType.Terminal,
                            sessionId
                        )
                    )
            }
        } else {
            // With no terminal session registered, the entry's own session gets the same two-step
            // treatment, and an entry without a session is deleted straight away.
            val connectionEntry = SessionRegistry.findSessionEntry(sessionId)

            if (connectionEntry != null) {
                val connectionHolder = connectionEntry.session
                val activeConnection = connectionEntry.activeConnection

                if (connectionHolder != null && !connectionHolder.isDisconnectStarted) {
                    try {
                        connectionHolder.disconnect()
                    } catch (e: Exception) {
                        Timber.d(e)
                        removeTerminalSession(sessionId, true)
                    }
                } else {
                    if (activeConnection != null) {
                        SessionManager.getInstance().getNotificationHelper()
                            .cancelConnectionNotification(activeConnection, sessionId)
                    }

                    // connectionHolder may be null here, in which case only the entry is deleted.
                    connectionHolder?.disconnect()
                    deleteTerminalSession(sessionId, true)
                    EventBusProvider.getInstance()
                        .post(IndexedVaultRef(SessionType.Terminal, sessionId))
                }
            }
        }
    }

    /**
     * An exception from any session stops the loop for the remaining ids and is only logged.
     */
    fun disconnectAllTerminalSessions() {
        try {
            val sessionIds = SessionRegistry.listTerminalSessionIds()
            for (sessionId in sessionIds) {
                disconnectTerminalSession(sessionId)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Returns at once when no entry exists, so a repeated call for the same id has no effect.
     */
    fun removeTerminalSession(requestedSessionId: Int, isUpdateService: Boolean) {
        val brokenEntry = SessionRegistry.findSessionEntry(requestedSessionId) ?: return

        brokenEntry.activeConnection?.let {
            SessionManager.getInstance().getNotificationHelper().cancelConnectionNotification(it, requestedSessionId)
        }
        EventBusProvider.getInstance().post(IndexedVaultRef(SessionType.Terminal, requestedSessionId))
        deleteTerminalSession(requestedSessionId, isUpdateService)
    }

    /**
     * Closes remote sessions tagged with the given network. It skips sessions with no active
     * connection, with a different or missing network tag, of local or serial type, or using mosh.
     */
    fun closeAllRemoteTerminalSessions(network: String) {
        try {
            val sessions = SessionRegistry.listTerminalSessions()

            if (sessions.isNotEmpty()) {
                for (session in sessions) {
                    val connection = session.activeConnection
                    val connectionHolder = session.session

                    // connectionHolder?.network is null for an entry without a session, so such
                    // entries never match the non-null network argument.
                    if (connection == null || connectionHolder?.network != network) continue

                    val sessionId = connection.id.toInt()

                    val disconnectCannotProceed = isLocalOrSerialConnection(connection) ||
                        connection.safeSshProperties.isUseMosh

                    if (disconnectCannotProceed) continue

                    // The force path removes each matching session in one call rather than the two
                    // steps of disconnectTerminalSession.
                    forceDisconnectTerminalSession(sessionId)
                }


                // The notification, list rebuild and event happen once per call whenever any
                // terminal session exists, even if none matched the network.
                SessionManager.getInstance().mSessionStorageService?.updateNotification(
                    NotificationType.NOTIFICATION_CONNECTION_CLOSED
                )
                notifyConnectionsChanged()

                EventBusProvider
                    .getInstance()
                    .post(RemoteSessionsClosedEvent())
            }
        } catch (e: Exception) {
            ErrorLogger.report(e)
        }
    }

    /**
     * Besides the base behaviour, this enables the share target while at least one terminal
     * session exists and rebuilds the tab item list on coroutineScope.
     */
    override fun notifyConnectionsChanged() {
        super.notifyConnectionsChanged()

        val context = TermiusApplication.getTermiusAppContext()

        ShareTargetToggler.instance.setShareTargetEnabled(
            context,
            SessionRegistry.countTerminalSessions() > 0
        )

        coroutineScope.launch {
            val terminalSessionEntries = SessionRegistry.listTerminalSessions()
            val sftpSessionEntries = SessionRegistry.listSftpSessions()
            val pfSessionsIds = SessionManager.getInstance().getPFSessionsIds()

            // The port-forwarding rule lookup runs on the IO dispatcher.
            val activePfRules = withContext(Dispatchers.IO) {
                activePfRules(pfSessionsIds)
            }

            // Entries without an active connection are skipped, and a terminal item requires the
            // connection type to be set.
            val terminalSessionContextItems = terminalSessionEntries.mapNotNull { sessionEntry ->
                sessionEntry.activeConnection?.let { clientConnection ->
                    ConnectionItem(
                        typedSessionId = TypedSessionId.Terminal(
                            clientConnection.id.toInt(),
                            clientConnection.type!!
                        ),
                        osModelType = clientConnection.osModelType,
                        colorScheme = clientConnection.colorScheme,
                        uri = clientConnection.uri,
                        label = clientConnection.alias
                    )
                }
            }

            // SFTP items default to OS type none when the connection has none.
            val sftpSessionContextItems = sftpSessionEntries.mapNotNull { sftpEntry ->
                sftpEntry.activeConnection?.let {
                    ConnectionItem(
                        typedSessionId = TypedSessionId.Sftp(it.id.toInt()),
                        osModelType = it.osModelType ?: HostIconUtil.OsModelType.none,
                        colorScheme = it.colorScheme,
                        uri = it.uri,
                        label = it.alias
                    )
                }
            }

            val connectionItems = terminalSessionContextItems + sftpSessionContextItems

            val pfSessionsWithDetails = activePfRules.map { item ->
                val ruleType = item.ruleType
                // A rule type that is missing, or absent from TYPES_MAP, falls back to Local.
                val forwardingType = ruleType?.let { PortForwardingSessionTransport.TYPES_MAP[it] }
                    ?: PortForwardingRuleType.Local
                ConnectionItem(
                    typedSessionId = TypedSessionId.PortForwarding(item.id.toInt(), forwardingType),
                    osModelType = item.osModelType,
                    colorScheme = item.colorScheme,
                    uri = item.uri,
                    label = item.label,
                    description = item.description
                )
            }

            // sortedBy is stable, so the second sort puts terminals first and keeps id order
            // within each group. For example, terminal 5, SFTP 2, terminal 3 become terminal 3,
            // terminal 5, SFTP 2.
            val result = (connectionItems + pfSessionsWithDetails)
                .sortedBy { it.typedSessionId.sessionId }
                .sortedBy { it.typedSessionId !is TypedSessionId.Terminal }

            // Replaces the replayed list, which connectionTabBarItems picks up through combine.
            _activeConnectionsFlow.emit(result)
        }
    }

    /**
     * Moves the id to the end and drops ids no longer registered. For example, with list [3,5,7]
     * and live ids [3,5,7,9], calling with 5 gives [3,7,5]. An id that is not live is only
     * removed, never added.
     */
    fun updateLastInteractedTerminalSessionId(sessionId: Int) {
        _lastInteractedTerminalSessionIds.update { lastInteractedTerminalSessionIds ->
            val terminalSessionIds = getTerminalSessionIds()
            val newLastInteractedTerminalSessionIds =
                lastInteractedTerminalSessionIds.filter { terminalSessionIds.contains(it) && it != sessionId }
                    .let { if (terminalSessionIds.contains(sessionId)) it.plus(sessionId) else it }
            newLastInteractedTerminalSessionIds
        }
    }

    /**
     * Returns the most recently interacted id that is still registered, or null when none is.
     */
    fun getLastInteractedTerminalSessionId(): Int? {
        val ids = getTerminalSessionIds()
        return _lastInteractedTerminalSessionIds.value.findLast(predicate = ids::contains)
    }

    /**
     * A connection tab also records its id as last interacted, but that id is kept only when it is
     * a live terminal session id.
     */
    fun updateSelectedConnectionTab(connectionTab: SelectedConnectionTab) {
        coroutineScope.launch {
            _selectedConnectionTab.value = connectionTab
            if (connectionTab is SelectedConnectionTab.ConnectionTabSelected) {
                updateLastInteractedTerminalSessionId(connectionTab.connectionId.toInt())
            }
        }
    }

    /**
     * Only a selected connection tab is reset; any other selection stays.
     */
    fun resetTabSelectedToVaultsOnMainScreenStart() {
        coroutineScope.launch {
            if (_selectedConnectionTab.value is SelectedConnectionTab.ConnectionTabSelected) {
                _selectedConnectionTab.value = SelectedConnectionTab.VaultsTabSelected
            }
        }
    }

    /**
     * The state flag is updated before the analytics property is written.
     */
    fun updateUpdateIsTabletLayout(isTabletLayout: Boolean) {
        coroutineScope.launch {
            _isTabletLayout.update { isTabletLayout }
            withContext(Dispatchers.Default) {
                updateIsTabletAvoProperty.execute(isTabletLayout)
            }
        }
    }

    /**
     * Returns the stored scheme name, or the repository default when none is stored; the elvis
     * also covers a null from getString.
     */
    private fun getDefaultColorScheme(): String {
        val preferences: SharedPreferences = TermiusStorage.getInstance().insensitiveKeyValueRepository
        return preferences
            .getString(
                "color_scheme_settings",
                TerminalThemesRepository.getDefaultScheme().name,
            )
            ?: TerminalThemesRepository.getDefaultScheme().name
    }

    /**
     * Deletion order: tracker, registry, new-connection queue, race log, optional notification
     * update, then list rebuild. That way the rebuild sees the entry already gone.
     */
    private fun deleteTerminalSession(sessionId: Int, isUpdateService: Boolean) {
        TerminalSessionsTracker.onSessionDeleted(sessionId)
        SessionRegistry.removeSessionEntry(sessionId)
        // The new connection flow queue hears of the disconnect only while that flow is enabled.
        if (!ServiceLocator2.provideConnectionFlowRepository().isNewConnectionFlowDisabled) {
            NewConnectionFlowQueue.onDisconnectTerminalSession(sessionId)
        }
        RaceLogger.log(
                sessionsRaceLogger, TAG, String.format(
            "delete session id %d in %s",
            sessionId,
            SessionManager.getInstance().getSessionStorageServiceString()
        )
            )
        if (isUpdateService) {
            SessionManager.getInstance().mSessionStorageService?.updateNotification(
                NotificationType.NOTIFICATION_CONNECTION_CLOSED
            )
        }

        notifyConnectionsChanged()
    }

    /**
     * Unlike disconnectTerminalSession, every branch removes the session within this one call.
     */
    private fun forceDisconnectTerminalSession(sessionId: Int) {
        val connectionHolder = SessionRegistry.findTerminalSession(sessionId)

        if (connectionHolder != null) {
            try {
                connectionHolder.disconnect()
                removeTerminalSession(sessionId, true)
            } catch (e: Exception) {
                Timber.d(e)
                removeTerminalSession(sessionId, true)
            }
        } else {
            val connectionEntry = SessionRegistry.findSessionEntry(sessionId)

            if (connectionEntry != null) {
                val connectionHolder = connectionEntry.session
                // With no session, or one already disconnecting, this cancels the notification,
                // disconnects if present, deletes the entry and posts the event; otherwise it
                // disconnects and removes.
                if (connectionHolder == null || connectionHolder.isDisconnectStarted) {
                    val activeConnection = connectionEntry.activeConnection

                    activeConnection?.let {
                        SessionManager.getInstance().getNotificationHelper()
                            .cancelConnectionNotification(it, sessionId)
                    }

                    connectionHolder?.disconnect()
                    deleteTerminalSession(sessionId, true)
                    EventBusProvider.getInstance()
                        .post(IndexedVaultRef(SessionType.Terminal, sessionId))
                } else {
                    try {
                        connectionHolder.disconnect()

                        removeTerminalSession(sessionId, true)
                    } catch (e: Exception) {
                        Timber.d(e)
                        removeTerminalSession(sessionId, true)
                    }
                }
            }
        }
    }

    /**
     * closeAllRemoteTerminalSessions uses this to skip sessions of these two types.
     */
    private fun isLocalOrSerialConnection(connection: ActiveConnection): Boolean {
        return connection.type == ConnectionType.local || connection.type == ConnectionType.serial
    }

    /**
     * The label wins, then the URI display name. For example, label "web" gives "web" whatever the
     * URI, while an empty label with no URI gives "".
     */
    private fun formatTitle(uri: URI?, label: String?): String {
        val description = if (uri != null) UriHelper.getDisplayName(uri) else ""
        return when {
            !label.isNullOrEmpty() -> label
            !description.isNullOrEmpty() -> description
            else -> ""
        }
    }

    /**
     * Reads a JSON object of string keys and values. Null or blank JSON gives an empty map, and
     * malformed JSON is reported and also gives an empty map, since kotlinx.serialization decoding
     * errors extend IllegalArgumentException.
     */
    private fun getEnvVariablesMap(properties: SshProperties): Map<String, String> {
        val json = properties.environmentVariables

        return if (json.isNullOrBlank()) {
            HashMap()
        } else {
            try {
                ServiceLocator2.provideJson().decodeFromString<Map<String, String>>(json)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.report(e)
                HashMap()
            }
        }
    }

    /**
     * Returns null, meaning no log, when restrictions apply, when the vault's logs setting is off,
     * or when no file path comes back. The connection uuid doubles as the log filename, which ties
     * the history record to the file.
     */
    internal suspend fun prepareSessionLogFileMetadata(
        connection: ActiveConnection
    ): SessionLogFileMetadata? {
        if (SessionLogsRestrictions.isRestricted(connection)) {
            return null
        }
        val vault = connection.hostId?.let { hostId ->
            getVaultByHostLocalIdUseCase.execute(hostId)
        }
        val isVaultLogsSettingEnabled = isVaultLogsSettingEnabledUseCase.execute(vault)
        if (!isVaultLogsSettingEnabled) {
            return null
        }
        val sessionLogFileUuid = connection.uuid
        val sessionLogFilePath =
            sessionLogsStorageRepository.getLogFilePath(
                TermiusApplication.getTermiusAppContext(),
                sessionLogFileUuid
            ) ?: return null
        // Each log gets a freshly generated key.
        val sessionLogSecretKey = SessionLogKeyGenerator.generateSecretStreamKey()
        return SessionLogFileMetadata(
            sessionLogFileUuid, sessionLogFilePath, sessionLogSecretKey
        )
    }

    /**
     * Runs the server command as an exec session and waits for its reply. A valid reply creates
     * the mosh terminal session under the same id on the main thread, and anything else fails the
     * attempt with the exec session's error log.
     */
    private fun execStartMoshServer(
        connection: Connection,
        sessionParameters: SessionParameters,
        sessionId: Int,
        sessionListener: SessionCreatedListener,
        sshOptions: SshOptions,
    ) {

        // An empty custom command falls back to MOSH_SERVER_COMMAND_DEFAULT.
        val command =
            if (!TextUtils.isEmpty(connection.safeSshProperties.moshServerCommand)) connection.safeSshProperties.moshServerCommand else MOSH_SERVER_COMMAND_DEFAULT

        // Parses "MOSH CONNECT <port> <key>" from the mosh-server output
        val transport = StartMoshExecCommand(command, true, { responseBody ->
            if (!TextUtils.isEmpty(responseBody)) {
                // Trims spaces and control characters, then splits on runs of whitespace, so "MOSH
                // CONNECT 60001 <key>" gives four parts.
                val parts =
                    responseBody
                        .trim { it <= ' ' }
                        .split("\\s+".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // Requires exactly four parts that start with MOSH, CONNECT; any other reply falls
                // through to the failure path.
                if (parts.size == COMMAND_MOSH_SPLIT_SIZE && MOSH_COMMAND == parts[COMMAND_MOSH_POSITION] && CONNECT_COMMAND == parts[COMMAND_CONNECT_POSITION]) {
                    val port = parts[COMMAND_PORT_POSITION]
                    val key = parts[COMMAND_KEY_POSITION]
                    Timber.d("---Sam: Mosh port: $port")
                    // The port must be all digits and the key exactly COMMAND_KEY_LENGTH
                    // characters long; otherwise the reply counts as a failure.
                    if (TextUtils.isDigitsOnly(port) && key.length == COMMAND_KEY_LENGTH) {
                        // Session creation is posted to the main looper instead of running inside
                        // this reply callback.
                        Handler(Looper.getMainLooper()).post {
                            createMoshTerminalSession(
                                transportCreator = MoshTransportCreator(
                                    connection.host,
                                    port,
                                    key
                                ),
                                sessionId = sessionId,
                                sessionParameters = sessionParameters,
                                connection = connection,
                                sshOptions = sshOptions,
                                sessionListener = sessionListener,
                            )
                        }
                        // Returns true only when a valid reply was accepted; every other path
                        // returns false.
                        return@StartMoshExecCommand true
                    }
                }
            }
            // Reads the exec session's error log before the entry is removed, then fails
            // sshOptions. The removal passes false, so no service notification update happens
            // here.
            val moshCommandErrorLog = getMoshCommandErrorLog(sessionId)
            removeTerminalSession(sessionId, false)
            sshOptions.onFailed(moshCommandErrorLog)
            false
        }, { state, _, _ ->
            if (state == 2) {
                // The second callback fails the attempt in the same way as a rejected reply, for
                // the one state value it checks.
                val moshCommandErrorLog = getMoshCommandErrorLog(sessionId)
                removeTerminalSession(sessionId, false)
                sshOptions.onFailed(moshCommandErrorLog)
            }
        })


        val colors =
            terminalSchemesRepository.getSchemeSync(
                sessionParameters.colorSchemeName,
            )
        // Built over EmptyTransportCreator, so this session has no connection of its own. The exec
        // session below carries the server command.
        val sessionBuilder =
            TerminalSessionBuilder(
                sessionId,
                sessionParameters.rows,
                sessionParameters.columns,
                sessionParameters.fontSize,
                sessionParameters.scrollbackLines,
                colors,
                EmptyTransportCreator()
            )
        sessionBuilder.setEmulationType(
            TerminalEmulationType.fromValue(sessionParameters.emulationType.lowercase(Locale.ENGLISH))
        )

        try {
            sessionBuilder.create()
        } catch (e: Exception) {
            // A failed build does not stop the exec session below
        }
        // Starts the exec session with the parsing transport under the same session id that the
        // mosh terminal later uses.
        SessionManager.getInstance().execSessionHelper.createExecSession(
            connection,
            transport,
            sessionId,
            object : SessionCreatedListener {
                // Only connect failures of the exec session are forwarded; success arrives through
                // the server reply handled above.
                override fun onSessionConnectFailed(errorCode: Int) {
                    sessionListener.onSessionConnectFailed(errorCode)
                }
            },
            sessionParameters,
        )
    }

    companion object {
        private const val TAG: String = "TerminalSessionHelper"
        /**
         * Used when the connection sets no server command of its own.
         */
        const val MOSH_SERVER_COMMAND_DEFAULT: String = "mosh-server new -s -l LANG=en_US.UTF-8"

        /**
         * The expected reply has four whitespace-separated parts: MOSH, CONNECT, port and key, at
         * positions 0 to 3.
         */
        private const val COMMAND_MOSH_SPLIT_SIZE: Int = 4
        private const val MOSH_COMMAND: String = "MOSH"
        private const val CONNECT_COMMAND: String = "CONNECT"
        private const val COMMAND_MOSH_POSITION: Int = 0
        private const val COMMAND_CONNECT_POSITION: Int = 1
        private const val COMMAND_PORT_POSITION: Int = 2
        private const val COMMAND_KEY_POSITION: Int = 3

        /**
         * The exact length the key in the reply must have.
         */
        private const val COMMAND_KEY_LENGTH: Int = 22

        private const val DISCONNECT_REASON_BY_USER = 0x40
        private const val localHostAddress = "127.0.0.1"
    }

    /**
     * Groups a log's filename, path and key. equals and hashCode compare the key by content, since
     * a data class would otherwise compare the ByteArray by reference.
     */
    data class SessionLogFileMetadata(
        val sessionLogFilename: String,
        val sessionLogFilePath: String,
        val sessionLogSecretKey: ByteArray
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SessionLogFileMetadata

            if (sessionLogFilename != other.sessionLogFilename) return false
            if (sessionLogFilePath != other.sessionLogFilePath) return false
            if (!sessionLogSecretKey.contentEquals(other.sessionLogSecretKey)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = sessionLogFilename.hashCode()
            result = 31 * result + sessionLogFilePath.hashCode()
            result = 31 * result + sessionLogSecretKey.contentHashCode()
            return result
        }
    }

    /**
     * Required by ChainsInteractor.Callback; both methods are empty because findChainingHost's
     * return value is used directly.
     */
    override fun onChainFound(chainingHost: ChainingHost) {}
    override fun onChainDidNotSet() {}

    /** An SSH address must name a host: an empty one, or one with blanks in it, fails the attempt. */
    private fun validateAddress(connection: Connection, sshOptions: SshOptions): Boolean {
        val host = connection.host
        // For example, "example.com" passes, while "", "   " or "my host" fails with the host in
        // the message.
        if (host.isNullOrBlank() || host.any { it.isWhitespace() }) {
            sshOptions.onFailed("Invalid address: ${host.orEmpty()}")
            return false
        }
        return true
    }

    /** A set SSH port must be a valid TCP port (1-65535); otherwise the attempt fails. */
    private fun validateLibTermiusConnection(connection: Connection, sshOptions: SshOptions): Boolean {
        // An unset port passes; for example, 22 passes, while 0 and 70000 fail.
        val port = connection.safeSshProperties.port ?: return true
        if (port !in 1..65535) {
            sshOptions.onFailed("Invalid port: $port")
            return false
        }
        return true
    }

    /** A hop of a host chain logs into the connection log of the chain's session. */
    private fun maybeSetHostChainLogger(connection: Connection, session: LibTermiusTerminalSession) {
        // Returns without setting a logger when the connection is not part of a chain, or when the
        // chain's entry has no session.
        val chainSessionId = connection.safeSshProperties.hostChainSessionId ?: return
        val chainSession = SessionRegistry.findSessionEntry(chainSessionId)?.session ?: return
        session.setConnectionLogger(chainSession.getConnectionLogger())
    }

    /** What mosh-server's start printed (or why it could not run) for this session. */
    private fun getMoshCommandErrorLog(sessionId: Int): String =
        SessionManager.getInstance().execSessionHelper.getErrorLog(sessionId)

    /** Post-quantum key exchange is offered when the user turned it on in the settings. */
    private fun isPostQuantumCryptoEnabled(): Boolean =
        TermiusStorage.getInstance().getPreferences().getBoolean("post_quantum_crypto_enabled", false)
}
