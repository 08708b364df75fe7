/*
 * Reads the team-owner flag from the key-value repository, passing false as the default.
 */
package app.avatar

import locator.KeyValueRepository

class TeamOwnerChecker(
    private val insensitiveKeyValueRepository: KeyValueRepository,
) {

    suspend fun isTeamOwner(): Boolean {
        return insensitiveKeyValueRepository.getBoolean("key_is_team_owner", false)
    }
}
