/*
 * requestSecurityToken() sends the hash through an authenticated client on the network dispatcher
 * and maps each outcome to a Result: a token, a reason from the server, a retry delay, or a kind
 * of failure. An IOException becomes NetworkError, and any other exception is handed back inside
 * the Result.
 */
package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.SyncConflictModel
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncFailureModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.models.SyncSkippedModel
import com.server.auditor.ssh.client.models.SyncTimeoutModel
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.SecurityTokenRequest
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Trades the account's current password (its SHA-256) for a short-lived security token. */
class SecurityTokenApiRepo(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class Result {
        data class Success(val token: String) : Result()
        data class InvalidPassword(val detail: String) : Result()
        data class Throttled(val seconds: Int) : Result()
        data class MessageError(val message: String) : Result()
        data class ExceptionError(val exception: Exception) : Result()
        data object NetworkError : Result()
        data object GenericError : Result()
        data object UnexpectedFailure : Result()
        data object UnexpectedError : Result()
    }

    suspend fun requestSecurityToken(hashedPassword: String): Result {
        // Without an authenticated client no request is sent and the result is UnexpectedFailure.
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.UnexpectedFailure
        return try {
            val response = withContext(networkDispatcher) {
                client.requestSecurityToken(SecurityTokenRequest(hashedPassword))
            }
            val body = response.body()
            // The inner when has no else branch, so it must cover every model type
            // ResponseErrorMapper returns. A bad-request message from a SyncErrorModel is reported
            // as InvalidPassword.
            when {
                response.isSuccessful && body != null -> Result.Success(body.token)
                // A successful reply with no body is UnexpectedFailure, kept apart from errors the
                // server reported.
                response.isSuccessful -> Result.UnexpectedFailure
                else -> when (val error = ResponseErrorMapper.map(response)) {
                    is SyncErrorModel ->
                        error.badRequestResponse()?.errorMessage?.let { Result.InvalidPassword(it) } ?: Result.GenericError
                    is SyncRetryModel -> error.retryAfter(0)?.let { Result.Throttled(it) }
                        ?: error.errorMessage()?.let { Result.MessageError(it) }
                        ?: Result.UnexpectedError
                    is SyncConflictModel, is SyncSkippedModel -> Result.GenericError
                    is SyncFailureModel, is SyncTimeoutModel -> Result.UnexpectedError
                }
            }
        } catch (e: IOException) {
            Result.NetworkError
        } catch (e: Exception) {
            // Any other exception is returned inside ExceptionError, so the caller can inspect it.
            Result.ExceptionError(e)
        }
    }
}
