/*
 * Sends the SRP migration request through an authenticated REST client on the network dispatcher
 * and turns every outcome into a Result case, so callers branch on Result instead of catching
 * exceptions. Success, the 409 reply, a retry-after hint, a decodable error body and any other
 * HTTP code each map to their own case. I/O failures become NetworkError, and coroutine
 * cancellation is rethrown.
 */
package app.sync2

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.MigrationErrorResponse
import com.server.auditor.ssh.client.synchronization.api.models.srp.SrpMigrationOldPasswordRequest
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Moves the account to the new encryption, proven by a security token, with its SRP verifier. */
class MigrateToNewCryptoRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    /**
     * Failed(0) covers failures with no HTTP code: no client was available, or an exception other
     * than I/O or cancellation was thrown.
     */
    sealed class Result {
        data object Success : Result()
        data class ErrorResponse(val response: MigrationErrorResponse) : Result()
        data object AlreadyMigrated : Result()
        data class Throttled(val seconds: Int) : Result()
        data object NetworkError : Result()
        data class Failed(val code: Int) : Result()
    }

    suspend fun migrate(request: SrpMigrationOldPasswordRequest): Result {
        // A null authenticated client ends the call with Failed(0) before any request is sent.
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.Failed(0)
        return try {
            val response = withContext(networkDispatcher) { client.migrateToNewCrypto(request) }
            if (response.isSuccessful) return Result.Success
            val error = ResponseErrorMapper.map(response)
            when {
                // The 409 check comes first, so an already-migrated reply never reaches the
                // error-mapping cases below.
                response.code() == ALREADY_MIGRATED -> Result.AlreadyMigrated
                // Throttled is returned only when the mapped error is a SyncRetryModel whose
                // retryAfter(0) is not null, for example Throttled(30).
                error is SyncRetryModel && error.retryAfter(0) != null -> Result.Throttled(error.retryAfter(0)!!)
                // A missing body becomes an empty string. That string fails to decode and, like
                // any malformed body, ends in Failed(0) through the generic catch.
                error is SyncErrorModel -> Result.ErrorResponse(
                    json.decodeFromString(MigrationErrorResponse.serializer(), error.errorBody()?.string().orEmpty())
                )
                else -> Result.Failed(response.code())
            }
        } catch (e: IOException) {
            Result.NetworkError
        } catch (e: CancellationException) {
            // Rethrown before the generic catch, so cancelling the coroutine is not turned into
            // Failed(0).
            throw e
        } catch (e: Exception) {
            Result.Failed(0)
        }
    }

    private companion object {
        const val ALREADY_MIGRATED = 409
        /**
         * ignoreUnknownKeys lets error bodies carry fields that MigrationErrorResponse does not
         * declare without failing the decode.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
