package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import locator.ServiceLocator2

/**
 * Looks up the host title for [localId] from the hosts repository.
 */
internal class HostTitleLookup(
    private val localId: Long,
) {

    /**
     * Null when no host has this local id.
     */
    suspend fun execute(): String? =
        ServiceLocator2.getInstance()
            .getHostDBAdapter()
            .getItemByLocalId(localId)
            ?.title
}
