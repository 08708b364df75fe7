/*
 * Asks the server to log out one device by id and turns the outcome into a LogoutResult.
 * logoutDevice gets an authenticated client, runs the call on the IO executor and returns Success
 * for a successful response. Any other response goes through ResponseErrorMapper into a result
 * model, and mapResponseError picks a LogoutResult case from that model's type. Exceptions thrown
 * by the call or the mapping are returned as results instead of being rethrown.
 */
package app.selberix

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.ResultModel
import com.server.auditor.ssh.client.models.SyncConflictModel
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncNotFoundModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.models.SyncSkippedModel
import com.server.auditor.ssh.client.models.SyncTimeoutModel
import com.server.auditor.ssh.client.synchronization.api.models.CommonApiErrorResponse
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import java.io.IOException

class SelbeRixRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
) {

    suspend fun logoutDevice(id: Int): LogoutResult {
        // With no authenticated client, this returns UnknownError without contacting the server.
        val apiClient = restApiClientFactory.createAuthenticatedRestApiClient() ?: return LogoutResult.UnknownError
        return try {
            val response = withContext(ServiceLocator.INSTANCE.getIoExecutor()) {
                apiClient.logoutSpecificDevice(id)
            }
            when {
                response.isSuccessful -> LogoutResult.Success
                else -> mapResponseError(ResponseErrorMapper.fromResponse(response))
            }
        } catch (exc: IOException) {
            // IOException is a subclass of Exception, so this catch must stay before the general
            // one or network failures would become Error.
            LogoutResult.NetworkError
        } catch (exc: Exception) {
            // Any other exception, including one raised while mapping the error response, is
            // wrapped with its cause.
            LogoutResult.Error(exc)
        }
    }

    private fun mapResponseError(result: ResultModel): LogoutResult {
        return when (result) {
            is SyncErrorModel -> {
                // A bad-request body that carries a message becomes Failed; a missing body or
                // message gives UnknownError.
                val errorMessage = result.badRequestResponse()?.errorMessage
                if (errorMessage != null) {
                    LogoutResult.Failed(message = errorMessage)
                } else {
                    LogoutResult.UnknownError
                }
            }
            is SyncRetryModel -> {
                // A throttling time, when present, takes priority over any message. A blank
                // message counts the same as a missing one.
                val throttlingTime = result.retryAfter(-1)
                if (throttlingTime != null) {
                    LogoutResult.ThrottlingError(seconds = throttlingTime)
                } else {
                    val errorMessage = result.errorMessage()
                    if (errorMessage != null && errorMessage.isNotBlank()) {
                        LogoutResult.Failed(message = errorMessage)
                    } else {
                        LogoutResult.UnknownError
                    }
                }
            }
            is SyncSkippedModel -> {
                val commonApiErrorResponse = try {
                    val json = ServiceLocator.INSTANCE.getJson()
                    // A missing body becomes an empty string. kotlinx SerializationException
                    // extends IllegalArgumentException, so a body that does not decode gives null
                    // here, and that path ends in UnknownError.
                    val errorBody = result.body()?.string() ?: ""
                    json.decodeFromString<CommonApiErrorResponse>(errorBody)
                } catch (ex: IllegalArgumentException) {
                    null
                }
                val errorMessage = commonApiErrorResponse?.errorMessage
                if (errorMessage != null) {
                    LogoutResult.Failed(message = errorMessage)
                } else {
                    LogoutResult.UnknownError
                }
            }
            is SyncNotFoundModel -> {
                // Only a not-found response has its own result; conflict and timeout both fall
                // back to UnknownError.
                LogoutResult.NotFound
            }
            is SyncConflictModel -> {
                LogoutResult.UnknownError
            }
            is SyncTimeoutModel -> {
                LogoutResult.UnknownError
            }
        }
    }

    /**
     * Outcomes of a logout request. Only ThrottlingError, Failed and Error carry data: the wait in
     * seconds, the server's message or the caught exception.
     */
    sealed class LogoutResult {
        data object Success : LogoutResult()
        data object NotFound : LogoutResult()
        data class ThrottlingError(val seconds: Int) : LogoutResult()
        data class Failed(val message: String) : LogoutResult()
        data object NetworkError : LogoutResult()
        data class Error(val exception: Exception) : LogoutResult()
        data object UnknownError : LogoutResult()
    }
}
