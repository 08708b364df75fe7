package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.app.AppStorage
import locator.InsensitiveKeyValueRepository

/** The signed-in user's team as the account sync stored it. */
class TeamRepository(
    private val appStorage: AppStorage,
    private val keyValueRepository: InsensitiveKeyValueRepository,
) {
    /** Whether the user belongs to a team. */
    fun hasTeam(): Boolean = appStorage.hasTeam()
}
