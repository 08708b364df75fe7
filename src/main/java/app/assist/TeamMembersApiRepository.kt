package app.assist

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray

/** The team member requests to the app's server, made on the network dispatcher. */
class TeamMembersApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {
    /** The members of the signed-in user's team; null when signed out, offline or refused. */
    suspend fun fetchMembers(): JsonArray? {
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return null
        return try {
            withContext(networkDispatcher) { client.requestTeamMembers() }.takeIf { it.isSuccessful }?.body()
        } catch (e: IOException) {
            null
        }
    }
}
