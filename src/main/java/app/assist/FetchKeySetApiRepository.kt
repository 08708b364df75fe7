/*
 * Fetches the account's key set on the network dispatcher and folds each outcome but cancellation
 * into one of three sealed results, so callers never handle raw responses or exceptions.
 */
package app.assist

import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.KeySetResponse
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Fetches the account's encrypted personal key set from the server. */
class FetchKeySetApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class FetchKeySetResult {
        data class KeySetFound(val keySet: KeySetResponse) : FetchKeySetResult()
        data object KeySetNotFound : FetchKeySetResult()
        data object FetchKeySetError : FetchKeySetResult()
    }

    suspend fun fetchKeySet(): FetchKeySetResult {
        // With no authenticated client from the factory, no request is made and the result is
        // FetchKeySetError.
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return FetchKeySetResult.FetchKeySetError
        return try {
            val response = withContext(networkDispatcher) { client.requestKeySet() }
            val body = response.body()
            when {
                // A 2xx response with a null body is not 404, so it falls through to
                // FetchKeySetError.
                response.isSuccessful && body != null -> FetchKeySetResult.KeySetFound(body)
                response.code() == 404 -> FetchKeySetResult.KeySetNotFound
                else -> FetchKeySetResult.FetchKeySetError
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine instead of becoming
            // FetchKeySetError below.
            throw e
        } catch (e: Exception) {
            FetchKeySetResult.FetchKeySetError
        }
    }
}
