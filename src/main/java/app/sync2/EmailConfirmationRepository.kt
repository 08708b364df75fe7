/*
 * Asks the server to send an email confirmation through an authenticated REST client and maps the
 * HTTP response to a sealed result.
 */
package app.sync2

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.withContext
import tw.o1_2

class EmailConfirmationRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: o1_2
) {
    suspend fun requestEmailConfirmation(): EmailConfirmationResult {
        // With no authenticated client, no request is made and the result is UnknownError.
        val sri = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return EmailConfirmationResult.UnknownError
        val response = withContext(networkDispatcher) {
            sri.requestEmailConfirmation()
        }
        // A 2xx status such as 200 maps to Success(200) and a non-2xx status such as 429 maps to
        // Failed(429). Thrown network errors are not mapped to any result.
        return with(response) {
            if (isSuccessful)
                EmailConfirmationResult.Success(code())
            else
                EmailConfirmationResult.Failed(code())
        }
    }

    sealed class EmailConfirmationResult {
        data class Success(val code: Int) : EmailConfirmationResult()
        data class Failed(val code: Int) : EmailConfirmationResult()
        data object UnknownError : EmailConfirmationResult()
    }
}
