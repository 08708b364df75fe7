package app.team

import com.server.auditor.ssh.client.repositories.team.TeamMembersOnlineCacheRepository
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** A team user as cached on this device. */
@Serializable
data class CachedTeamUser(val userId: Long, val username: String, val fullName: String)

/** The team's users as last cached on this device (none when nothing is cached). */
class GetCachedTeamUsersUseCase(private val teamMembersCache: TeamMembersOnlineCacheRepository) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun getCachedUsers(): List<CachedTeamUser> =
        teamMembersCache.cachedMembersJson?.let { json.decodeFromString<List<CachedTeamUser>>(it) }.orEmpty()
}
