package com.server.auditor.ssh.client.ui.connections.presentation

import kotlinx.serialization.Serializable

/** The destinations inside the new-connection dialog. */
@Serializable
sealed interface NewConnectionNavGraph {

    /** Quick connect and the hosts to pick from. */
    @Serializable
    data object NewConnection : NewConnectionNavGraph

    /** The serial device and its line parameters. */
    @Serializable
    data object SerialConnectParameters : NewConnectionNavGraph

    /** SSH servers announced on the local network. */
    @Serializable
    data object BonjourSearch : NewConnectionNavGraph
}
