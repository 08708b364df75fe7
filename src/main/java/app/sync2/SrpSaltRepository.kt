/*
 * Fetches the SRP salt and identifier through an authenticated client on the network dispatcher
 * and returns the outcome as an SrpSaltResult. On success the Base64 salt is decoded to bytes. A
 * non-2xx error body is parsed as JSON to get its detail text. IO failures and other exceptions
 * are wrapped, not thrown. fetchSaltBlocking is a synchronous entry point that blocks the calling
 * thread.
 */
package app.sync2

import android.util.Base64
import com.server.auditor.ssh.client.synchronization.api.models.srp.SrpSaltBadRequestError
import com.server.auditor.ssh.client.synchronization.api.models.srp.SrpSaltResponse
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response

class SrpSaltRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
    private val jsonConverter: Json
) {

    companion object {}

    sealed class SrpSaltResult {
        class ApiError(val details: String): SrpSaltResult()
        class ThrowableError(val t: Throwable): SrpSaltResult()
        class IoError(private val t: IOException): SrpSaltResult()
        class Salt(val salt: ByteArray, val identifier: String): SrpSaltResult()
    }

    /**
     * A missing error body becomes an empty string, which fails to decode. kotlinx
     * SerializationException extends IllegalArgumentException, so malformed or empty JSON ends up
     * as ThrowableError here.
     */
    private fun parseError(response: Response<*>): SrpSaltResult {
        try {
            val exception = jsonConverter.decodeFromString<SrpSaltBadRequestError>(
                response.errorBody()?.string().orEmpty()
            )

            return SrpSaltResult.ApiError(exception.detail)
        } catch (e: IllegalArgumentException) {
            return SrpSaltResult.ThrowableError(e)
        }
    }

    private fun toSuccess(response: SrpSaltResponse): SrpSaltResult {
        // If the salt is not valid Base64, decode throws IllegalArgumentException. This is called
        // inside fetchSalt's try, so the general Exception handler turns that into ThrowableError.
        val salt = Base64.decode(response.salt, Base64.DEFAULT)
        val identifier = response.identifier

        return SrpSaltResult.Salt(
            salt = salt,
            identifier = identifier
        )
    }

    suspend fun fetchSalt(): SrpSaltResult {
        // A missing client is reported as ApiError with a fixed message, not as a separate case.
        val restApiClient = restApiClientFactory.createAuthenticatedRestApiClient() ?: return SrpSaltResult.ApiError("Cannot initialize request")

        try {
            val response = withContext(networkDispatcher) {
                restApiClient.requestSrpSalt()
            }

            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    return toSuccess(responseBody)
                }

                // A 2xx reply with a null body is treated as an API error, not a success.
                return SrpSaltResult.ApiError("Unexpected response")
            }

            return parseError(response)
        } catch (e: IOException) {
            return SrpSaltResult.IoError(e)
        } catch (e: Exception) {
            return SrpSaltResult.ThrowableError(e)
        }
    }

    fun fetchSaltBlocking(): SrpSaltResult {
        // Blocks the current thread until fetchSalt finishes, while the request itself still runs
        // on the network dispatcher.
        return runBlocking {
            fetchSalt()
        }
    }
}
