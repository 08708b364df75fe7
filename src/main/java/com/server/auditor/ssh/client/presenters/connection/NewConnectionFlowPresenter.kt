package com.server.auditor.ssh.client.presenters.connection

import app.assist.SshKeyDBRepository
import app.elnolin.ConnectionSettingsStorage
import app.elnolin.HostSettingsUpdater
import app.elnolin.SshKeyProcessor
import com.server.auditor.ssh.client.app.TermiusStorage
import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.ConnectionFlowIconView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState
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
) : MvpPresenter<NewConnectionFlowView>() {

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
        presenterScope.launch { ShowConnectionName(connectionName, this@NewConnectionFlowPresenter)() }
    }

    /** Next on the current step: the flow goes on connecting. */
    fun onNextButtonClicked() {
        viewState.setLoadingState(true)
        viewState.showState(DialogState.EmptyState)
    }
}
