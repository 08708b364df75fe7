package com.server.auditor.ssh.client.navigation.ui.compose.navigation

import kotlinx.serialization.Serializable

/** The known-hosts screen's detail-pane destinations. */
@Serializable
sealed interface KnownHostsNavGraphRoute {

    /** One known host, by its local id. */
    @Serializable
    data class ViewKnownHostRoute(val knownHostId: Long) : KnownHostsNavGraphRoute
}
