/*
 * Asks the sync server to presign a batch of chunks of one session log, then maps the HTTP reply
 * or any thrown error onto a closed Result type. An authenticated client is built for each call;
 * if none can be built, the call ends as Unauthorized without touching the network. The request
 * itself runs on the injected network dispatcher, and callers receive every outcome as a value
 * instead of an exception.
 */
package uploading

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.sessionlogs.data.PresignSessionLogFileChunkDataRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.PresignedSessionLogFileChunkDataResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Gets upload addresses for chunks of a session log whose upload has started. */
class PresignChunkApi(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class Result {
        data class Success(val response: List<PresignedSessionLogFileChunkDataResponse>) : Result()
        data class Failed(val errorMessage: String) : Result()
        data object Unauthorized : Result()
        data object Forbidden : Result()
        /** The upload was started too long ago; it has to start again. */
        data object Expired : Result()
        data object Cancelled : Result()
        data object NetworkError : Result()
    }

    suspend fun presign(sessionLogId: Long, chunks: List<PresignSessionLogFileChunkDataRequest>): Result {
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.Unauthorized
        return try {
            val response = withContext(networkDispatcher) { client.presignSessionLogFileChunks(sessionLogId, chunks) }
            val body = response.body()
            when {
                // A 2xx reply with a null body does not count as success. It falls through to the
                // status checks and then to Failed, carrying the mapped error message or "Response
                // code: N".
                response.isSuccessful && body != null -> Result.Success(body)
                response.code() == 401 -> Result.Unauthorized
                response.code() == 403 -> Result.Forbidden
                // Status 410 is the only one mapped to Expired. Any status without its own case,
                // for example 500, becomes Failed.
                response.code() == 410 -> Result.Expired
                else -> Result.Failed(
                    ResponseErrorMapper.map(response).errorMessage() ?: "Response code: ${response.code()}"
                )
            }
        } catch (e: IOException) {
            Result.NetworkError
        } catch (e: CancellationException) {
            // This CancellationException is java.util.concurrent's, which coroutine cancellation
            // also uses on the JVM. A cancelled call therefore returns Cancelled instead of
            // propagating.
            Result.Cancelled
        } catch (e: Exception) {
            Result.Failed(e.message ?: "")
        }
    }
}
