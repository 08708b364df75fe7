package com.server.auditor.ssh.client.presenters.connection

import app.assist.SshKeyDBRepository
import app.elnolin.ConnectionSettingsStorage
import app.elnolin.HostSettingsUpdater
import app.elnolin.SshKeyProcessor
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.ConnectionFlowIconView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState
import com.valmenex.termius.libtermius.wrappers.KnownHostsKeyCheck
import com.valmenex.termius.libtermius.wrappers.TypeOfCurrentConnection
import locator.ServiceLocator2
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
) : MvpPresenter<NewConnectionFlowView>() {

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
            override fun onHostsLoaded(hosts: List<Any>, isVaultAuth: Boolean) = Unit
        },
    )

    /** The session the flow is connecting, once known. */
    var currentConnection: TypeOfCurrentConnection? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            ShowConnectionName(connectionName, this@NewConnectionFlowPresenter)()
            fingerprintRequest?.let { ShowFormData(it.fingerprint, it.address, it.port, this@NewConnectionFlowPresenter)() }
        }
    }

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
}
