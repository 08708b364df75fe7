/*
 * Sends the completion request for a session log's uploaded chunks and turns every outcome into an
 * UploadResult. An authenticated client is created first, and if that fails the method returns
 * Failed without any network call. The request runs on the injected dispatcher. A successful
 * response with a body becomes Success. Other responses go through ResponseErrorMapper to a
 * ResultModel, which mapResponseError turns into a result. Thrown exceptions are also mapped to
 * results, so callers only ever branch on the returned value.
 */
package app.sessionlogs

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.ResultModel
import com.server.auditor.ssh.client.models.SyncConflictModel
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncNotFoundModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.models.SyncSkippedModel
import com.server.auditor.ssh.client.models.SyncTimeoutModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import com.server.auditor.ssh.client.ui.sessionlogs.data.CompleteSessionLogFileUploadRequest
import com.server.auditor.ssh.client.ui.sessionlogs.data.CompleteSessionLogFileUploadResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SessionLogUploader(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    companion object {}

    /**
     * The sealed hierarchy lets callers branch exhaustively. Only Success carries server data, and
     * only Failed carries a message.
     */
    sealed class UploadResult {
        data class Success(val response: CompleteSessionLogFileUploadResponse) : UploadResult()
        data class Failed(val errorMessage: String) : UploadResult()
        data object Cancelled : UploadResult()
        data object NetworkError : UploadResult()
        data object BadRequest : UploadResult()
        data object NotPermitted : UploadResult()
        data object NotFound : UploadResult()
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun completeSessionLogUpload(
        id: Long,
        chunks: List<Chunk>,
    ): UploadResult {
        val sri = restApiClientFactory.createAuthenticatedRestApiClient()
        if (sri == null) return UploadResult.Failed("Cannot create Rest API client.")

        return try {
            val result = withContext(networkDispatcher) {
                sri.completeSessionLogFileUpload(
                    id,
                    CompleteSessionLogFileUploadRequest(chunks)
                )
            }

            val body = result.body()

            // A successful status code with a null body is not treated as success; it goes to
            // error mapping.
            if (result.isSuccessful && body != null) {
                UploadResult.Success(body)
            } else {
                mapResponseError(ResponseErrorMapper.map(result))
            }
        } catch (e: IOException) {
            UploadResult.NetworkError
        } catch (e: CancellationException) {
            // Cancellation is turned into a result value here rather than being thrown to the
            // caller.
            UploadResult.Cancelled
        } catch (e: Exception) {
            // Any other exception becomes Failed. A null exception message turns into an empty
            // string.
            UploadResult.Failed(e.message ?: "")
        }
    }

    /**
     * The when has no else branch, so it compiles only if these six cases cover every ResultModel
     * subtype. Conflict maps to NotPermitted. Skipped, retry and timeout all become Failed,
     * carrying the response code.
     */
    private fun mapResponseError(e: ResultModel): UploadResult {
        return when (e) {
            is SyncErrorModel -> UploadResult.BadRequest
            is SyncNotFoundModel -> UploadResult.NotFound
            is SyncConflictModel -> UploadResult.NotPermitted
            is SyncSkippedModel,
            is SyncRetryModel,
            is SyncTimeoutModel -> UploadResult.Failed("Response code: ${e.responseCode()}")
        }
    }
}
