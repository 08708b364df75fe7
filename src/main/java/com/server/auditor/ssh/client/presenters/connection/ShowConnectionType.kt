/*
 * Maps the current connection type into the connections dialog state, records that type on the
 * presenter, then stores and shows the state.
 */
package com.server.auditor.ssh.client.presenters.connection

import com.valmenex.termius.libtermius.wrappers.TypeOfCurrentConnection
import com.server.auditor.ssh.client.contracts.connection.NewConnectionFlowView
import com.server.auditor.ssh.client.fragments.connection.NewConnectionFlowDialog.DialogState

internal class ShowConnectionType(
        private val connection: TypeOfCurrentConnection,
        private val connectionName: String,
        private val presenter: NewConnectionFlowPresenter
) {
    suspend operator fun invoke() {
        // Only terminal connections set the terminal flag; port forwarding, SFTP and unknown all
        // yield false, and because the when is used as a value it must cover every type.
        val terminal = when (connection) {
            is TypeOfCurrentConnection.TerminalConnection -> true
            is TypeOfCurrentConnection.PortForwardingConnection,
            is TypeOfCurrentConnection.SftpConnection,
            TypeOfCurrentConnection.Unknown -> false
        }

        // Passed through unchanged as the third field of the state.
        val lastConnection = connection.isLastConnection()

        val state = DialogState.ConnectionsState(connectionName, terminal, lastConnection)
        presenter.currentConnection = connection
        (presenter.viewState as NewConnectionFlowView).updateState(state)
        (presenter.viewState as NewConnectionFlowView).showState(state)
    }
}
