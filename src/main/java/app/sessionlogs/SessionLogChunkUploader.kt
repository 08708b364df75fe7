/*
 * Uploads one chunk of a session log's bytes and reports the outcome as an UploadResult instead of
 * throwing. A new REST client is created on each call, and the request runs on the injected
 * network dispatcher. The response's etag and SHA-256 checksum headers are then read back. Callers
 * branch on the four result cases, and only Success carries the server's tag and checksum.
 */
package app.sessionlogs

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class SessionLogChunkUploader(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {

    suspend fun uploadSessionLogChunk(
        sessionLogId: String,
        chunk: ByteArray,
        checksum: String
    ): UploadResult {
        val syncRestApi = restApiClientFactory.createRegularRestApiClient()
        return try {
            val requestBody = chunk.toRequestBody()
            val response = withContext(networkDispatcher) {
                syncRestApi.uploadSessionLogFileChunkContent(checksum, sessionLogId, requestBody)
            }

            // A missing header becomes an empty string, so a 200 response without an etag ends up
            // as Failed("Response code: 200").
            val etag = response.headers()["etag"] ?: ""
            val responseChecksum = response.headers()["x-amz-checksum-sha256"] ?: ""

            // An HTTP success alone does not count as an accepted chunk, because a non-blank tag
            // is also required. The checksum may still be empty.
            if (response.isSuccessful && !etag.isBlank()) {
                UploadResult.Success(etag, responseChecksum)
            } else {
                UploadResult.Failed("Response code: %s".format(response.code()))
            }

        } catch (e: IOException) {
            UploadResult.NetworkError
        } catch (e: CancellationException) {
            UploadResult.Cancelled
        } catch (e: Exception) {
            UploadResult.Failed(e.message ?: "")
        }
    }

    sealed class UploadResult {

        data class Success(
            val entityTag: String,
            val responseChecksum: String
        ): UploadResult()

        data object NetworkError : UploadResult()
        data object Cancelled : UploadResult()
        data class Failed(val errorMessage: String) : UploadResult()
    }

    companion object
}
