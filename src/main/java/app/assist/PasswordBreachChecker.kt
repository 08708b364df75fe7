/*
 * Sends a password hash prefix to the breach-check API and classifies the outcome. The client is
 * created before the try, so an exception from the factory reaches the caller instead of becoming
 * Error.
 */
package app.assist

import com.server.auditor.ssh.client.synchronization.retrofit.PasswordBreachApiClientFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import tw.k0_2
import java.io.IOException

class PasswordBreachChecker(
    private val apiClient: PasswordBreachApiClientFactory,
    private val networkDispatcher: k0_2
) {

    sealed class BreachResult {
        data class Success(val breachedHashes: String) : BreachResult()
        data object Failed : BreachResult()
        data object NetworkError : BreachResult()
        data class Error(val exception: Exception) : BreachResult()
    }

    /**
     * The prefix is sent unchanged, and Success holds the raw response body. A non-2xx status or a
     * null body gives Failed, an IOException gives NetworkError, and other exceptions are wrapped
     * in Error, except cancellation, which is rethrown.
     */
    suspend fun checkPasswordBreach(hashPrefix: String): BreachResult {
        val client = apiClient.createRegularRestApiClient()
        return try {
            val response = withContext(networkDispatcher) {
                client.requestPasswordBreachCheck(hashPrefix)
            }
            val responseBody = response.body()
            if (response.isSuccessful && responseBody != null) {
                BreachResult.Success(responseBody)
            } else {
                BreachResult.Failed
            }
        } catch (e: IOException) {
            BreachResult.NetworkError
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BreachResult.Error(e)
        }
    }
}
