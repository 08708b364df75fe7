package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import locator.ServiceLocator2

/**
 * Looks up the host title for [localId] from the hosts repository.
 */
internal class HostTitleFetch(
    private val localId: Long,
) {

    /**
     * Gives null if no host matches this local id.
     */
    suspend fun execute(): String? =
        ServiceLocator2.getInstance()
            .getHostDBAdapter()
            .getItemByLocalId(localId)
            ?.title
}
