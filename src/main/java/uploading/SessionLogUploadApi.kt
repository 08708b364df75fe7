/*
 * Sends the request that starts a session log file upload and maps the reply onto a closed Result.
 * Its Success case carries the server's record of the new log. The call follows the same pattern
 * as the chunk presigning call: a fresh authenticated client per call, the request on the network
 * dispatcher, then status codes checked in order.
 */
package uploading

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.sessionlogs.data.InitiateSessionLogFileUploadRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.SessionLogItemApiModel
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Starts a session log's upload on the server, which answers with the new log's record. */
class SessionLogUploadApi(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class Result {
        data class Success(val item: SessionLogItemApiModel) : Result()
        data class Failed(val errorMessage: String) : Result()
        data object Conflict : Result()
        data object Unauthorized : Result()
        data object Forbidden : Result()
        data object Cancelled : Result()
        data object NetworkError : Result()
    }

    suspend fun initiate(request: InitiateSessionLogFileUploadRequest): Result {
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.Unauthorized
        return try {
            val response = withContext(networkDispatcher) { client.initiateSessionLogFileUpload(request) }
            val body = response.body()
            when {
                response.isSuccessful && body != null -> Result.Success(body)
                response.code() == 401 -> Result.Unauthorized
                response.code() == 403 -> Result.Forbidden
                // Status 409 maps to Conflict. Status 410 has no case here and becomes Failed,
                // unlike in the presign call.
                response.code() == 409 -> Result.Conflict
                else -> Result.Failed(
                    ResponseErrorMapper.map(response).errorMessage() ?: "Response code: ${response.code()}"
                )
            }
        } catch (e: IOException) {
            // IOException is caught before the general Exception, so connection failures become
            // NetworkError. Other exceptions become Failed with the exception's message, or an
            // empty string when it has none.
            Result.NetworkError
        } catch (e: CancellationException) {
            Result.Cancelled
        } catch (e: Exception) {
            Result.Failed(e.message ?: "")
        }
    }
}
