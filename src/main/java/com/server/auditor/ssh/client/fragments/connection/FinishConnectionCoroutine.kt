/*
 * Records which connection to start over with in NewConnectionFlowQueue, then finishes the host
 * activity with a fade-out.
 */
package com.server.auditor.ssh.client.fragments.connection

import com.valmenex.termius.libtermius.wrappers.NewConnectionFlowQueue
import com.valmenex.termius.libtermius.wrappers.TypeOfCurrentConnection
import com.server.auditor.ssh.client.R
import app.auth.HostChainStartOverData

fun NewConnectionFlowDialog.finishConnection(
    startOverData: HostChainStartOverData?,
    currentConnection: TypeOfCurrentConnection?
) {
    // Start over from the host chain session when one is known, else from the current connection.
    val typeOfCurrentConnection =
        startOverData?.hostChainSessionId?.let { id ->
            when (startOverData.typeOfConnection) {
                // Terminal gives a terminal connection; every other connection type gives SFTP,
                // and both are built with true and the session id as a Long.
                TypeOfConnect.Terminal ->
                    TypeOfCurrentConnection.TerminalConnection(true, id.toLong())
                else ->
                    TypeOfCurrentConnection.SftpConnection(true, id.toLong())
            }
        } ?: currentConnection
    // This may be null, when there is no start-over data with a session id and no current
    // connection either.
    NewConnectionFlowQueue.setStartOverConnectionType(typeOfCurrentConnection)
    // Each activity call is null-checked, so a detached dialog skips both steps.
    activity?.finish()
    // No enter animation; the closing activity leaves with the fadeout animation.
    activity?.overridePendingTransition(0, R.anim.fadeout)
}
