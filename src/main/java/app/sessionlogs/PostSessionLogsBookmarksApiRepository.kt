package app.sessionlogs

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogBookmarkApiModel
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogsBookmarksRequest
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends the session-log bookmarks and deletions to the server; it answers with all the account's
 * bookmarks and the logs it deleted.
 */
class PostSessionLogsBookmarksApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class Result {
        data class Success(val bookmarks: List<SessionLogBookmarkApiModel>, val deletedIds: List<Long>) : Result()
        /** The server refused the request (4xx). */
        data object Rejected : Result()
        /** No answer, or a server error. */
        data object Failed : Result()
    }

    suspend fun postBookmarks(bookmarks: List<SessionLogBookmarkApiModel>, deletedSessionLogIds: List<Long>): Result {
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.Failed
        return try {
            val response = withContext(networkDispatcher) {
                client.postSessionLogsBookmarks(SessionLogsBookmarksRequest(bookmarks, deletedSessionLogIds))
            }
            val body = response.body()
            when {
                response.isSuccessful && body != null -> Result.Success(body.bookmarks, body.deletedSessionLogs)
                response.code() in 400..499 -> Result.Rejected
                else -> Result.Failed
            }
        } catch (e: IOException) {
            Result.Failed
        }
    }
}
