package com.server.auditor.ssh.client.presenters.connection

import app.assist.SshKeyDBRepository
import app.elnolin.ConnectionSettingsStorage
import app.elnolin.HostSettingsUpdater
import app.elnolin.SshKeyProcessor
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.ConnectionFlowIconView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState
import com.valmenex.termius.libtermius.Keygen
import com.valmenex.termius.libtermius.wrappers.KnownHostsKeyCheck
import com.valmenex.termius.libtermius.wrappers.TypeOfCurrentConnection
import com.server.auditor.ssh.client.database.models.SshKeyDBModel
import com.server.auditor.ssh.client.models.Identity
import app.auth.HostChainStartOverData
import com.server.auditor.ssh.client.fragments.connection.TypeOfConnect
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import com.server.auditor.ssh.client.models.connections.Connection
import sn.SessionRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator2
import model.SshKeyRef
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

/**
 * Runs the new-connection flow dialog for one connection ([connectionName], saved host
 * [hostId] or none): holds what its steps use (the icon, the host's settings and keys, the
 * settings typed into its forms) and moves on when Next is pressed.
 */
class NewConnectionFlowPresenter(
    private val hostId: Long?,
    val connectionName: String,
    private val fingerprintRequest: FingerprintRequest? = null,
    private val failedSession: FailedSession? = null,
) : MvpPresenter<NewConnectionFlowView>() {

    /** A saved host's terminal session that failed to connect over [kind] (SSH, MOSH or TELNET): its settings forms apply to the host, then it connects again. */
    class FailedSession(val sessionId: Int, val kind: String, val reason: String? = null, val secret: SecretStep? = null)

    /** The server wants a secret: the password ([prompt] null), or the answer to its keyboard-interactive prompt. */
    class SecretStep(val prompt: String?)

    /** The transport's reason why the failed session did not connect. */
    val failureReason: String?
        get() = failedSession?.reason

    /** The server's keyboard-interactive prompt that the interactive step shows. */
    val secretPrompt: String?
        get() = failedSession?.secret?.prompt

    /** An unknown host's key to confirm: the known-hosts check's request, the key's fingerprint, the address and port. */
    class FingerprintRequest(val requestId: Int, val fingerprint: String, val address: String, val port: String)

    /** The host the flow connects, when it is a saved one. */
    class CurrentHost(private val hostId: Long?) {
        fun currentHostId(): Long? = hostId
    }

    val iconView = ConnectionFlowIconView()

    internal val prepareConnectionsOptionsUseCase = CurrentHost(hostId)

    internal val hostSettingsUpdater: HostSettingsUpdater by lazy {
        val locator = ServiceLocator2.getInstance()
        HostSettingsUpdater(locator.getHostDBRepository(), locator.createHostManager(locator.getHostManagerContext()))
    }

    internal val settingsStorage = ConnectionSettingsStorage(TermiusStorage.getInstance().getPreferences())

    internal val sshKeyProcessor = SshKeyProcessor(
        SshKeyDBRepository(ServiceLocator2.getInstance().getSshKeyDBAdapter()),
        object : SshKeyProcessor.KeysListener {
            override fun onHostsLoaded(hosts: List<Any>, isVaultAuth: Boolean) = viewState.showSshKeys(hosts.filterIsInstance<SshKeyDBModel>())
        },
    )

    /** The session the flow is connecting, once known. */
    var currentConnection: TypeOfCurrentConnection? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            if (failedSession?.kind == KIND_SSH) sshKeyProcessor.syncHostsByKeys(false)
            ShowConnectionName(connectionName, this@NewConnectionFlowPresenter)()
            fingerprintRequest?.let { ShowFormData(it.fingerprint, it.address, it.port, this@NewConnectionFlowPresenter)() }
            failedSession?.let {
                ShowConnectionType(TypeOfCurrentConnection.TerminalConnection(false, it.sessionId.toLong()), connectionName, this@NewConnectionFlowPresenter)()
                it.secret?.let { step -> viewState.showState(if (step.prompt == null) DialogState.PasswordState else DialogState.InteractiveState) }
            }
        }
    }

    /** The settings form's Next: the step of the connection's kind stores the port (and Mosh's server command), then the host connects again. */
    fun onSettingsApplied(port: String, moshCommand: String) {
        val kind = failedSession?.kind ?: return
        presenterScope.launch {
            when (kind) {
                KIND_MOSH -> ApplyMoshSettings(port, moshCommand, this@NewConnectionFlowPresenter)()
                KIND_TELNET -> ApplyTerminalSettings(port, this@NewConnectionFlowPresenter)()
                else -> ApplySettings(port, this@NewConnectionFlowPresenter)()
            }
            reconnect()
        }
    }

    /** The chosen key that waits for its passphrase (the key step's passphrase form). */
    private var keyAwaitingPassphrase: SshKeyRef? = null

    /**
     * The key step: the chosen key is loaded and becomes the host's key, then the host connects again. An encrypted key
     * without a stored passphrase first asks for it.
     */
    fun onSshKeyChosen(sshKeyRef: SshKeyRef) {
        val id = hostId ?: return
        presenterScope.launch {
            if (sshKeyProcessor.isPassphraseRequired(sshKeyRef)) {
                keyAwaitingPassphrase = sshKeyRef
                viewState.showState(DialogState.KeyAuthState)
                return@launch
            }
            val key = ConnectDelay(this@NewConnectionFlowPresenter, sshKeyRef)() as? SshKeyDBModel ?: return@launch
            viewState.showState(DialogState.KeyState)
            viewState.setLoadingState(true)
            hostSettingsUpdater.updateHostIdentity(id, Identity(null, null, key))
            reconnect()
        }
    }

    /** The passphrase form's Next: a passphrase that opens the waiting key is stored with it, then the key step goes on; a wrong one is asked again. */
    fun onPassphraseEntered(passphrase: String) {
        val sshKeyRef = keyAwaitingPassphrase ?: return
        presenterScope.launch {
            val key = ConnectDelay(this@NewConnectionFlowPresenter, sshKeyRef)() as? SshKeyDBModel
            if (key != null && Keygen.generatePublicFromPrivate(key.privateKey, passphrase) == null) {
                viewState.showState(DialogState.KeyAuthState)
                return@launch
            }
            keyAwaitingPassphrase = null
            sshKeyProcessor.savePassphrase(sshKeyRef.id, passphrase)
            onSshKeyChosen(sshKeyRef)
        }
    }

    /** The password or keyboard-interactive step's Next: the failed session connects again with what was typed as its password (not stored). */
    fun onSecretEntered(secret: String) {
        val id = hostId ?: return
        viewState.setLoadingState(true)
        presenterScope.launch {
            val host = withContext(Dispatchers.IO) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(id) } ?: return@launch
            val identity = host.safeSshProperties.identity
            host.safeSshProperties.identity = Identity(identity?.username, secret, identity?.sshKey)
            startOver(host)
            viewState.showState(DialogState.ClosedState)
        }
    }

    private suspend fun reconnect() {
        val host = hostId?.let { withContext(Dispatchers.IO) { ServiceLocator2.getInstance().getHostDBRepository().getItemByLocalId(it) } }
        host?.let { startOver(it) }
        viewState.showState(DialogState.ClosedState)
    }

    /** The failed session is to start over with [host] as it now is: once the flow ends (finishConnection), the queue starts it again. */
    private fun startOver(host: Connection) {
        failedSession?.let { TerminalConnectionManager.prepareStartOver(it.sessionId, host) }
    }

    /** A session that went through its host chain starts over as the chain's session. */
    val hostChainStartOverData: HostChainStartOverData?
        get() = failedSession?.let { SessionRegistry.findSessionEntry(it.sessionId)?.activeConnection?.safeSshProperties?.hostChainSessionId }
            ?.let { HostChainStartOverData(it.toLong(), TypeOfConnect.Terminal) }

    /** Next on the current step: the flow goes on connecting; at the fingerprint step the key is trusted and the flow closes. */
    fun onNextButtonClicked() {
        viewState.setLoadingState(true)
        val request = fingerprintRequest
        if (request != null) {
            KnownHostsKeyCheck.answer(request.requestId, true)
            viewState.showState(DialogState.ClosedState)
            return
        }
        viewState.showState(DialogState.EmptyState)
    }

    /** The dialog closed: an unanswered fingerprint step refuses the key. */
    fun onDialogClosed() {
        fingerprintRequest?.let { KnownHostsKeyCheck.answer(it.requestId, false) }
    }

    companion object {
        const val KIND_SSH = "SSH"
        const val KIND_MOSH = "MOSH"
        const val KIND_TELNET = "TELNET"
    }
}
