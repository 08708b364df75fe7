/*
 * regenerate() gets an authenticated client, runs the request on the network dispatcher and folds
 * the reply into one Result case. Exceptions from the request or from mapping its error are caught
 * in the same try, so callers branch on the Result alone.
 */
package com.server.auditor.ssh.client.repositories.auth

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Asks the server for new salts for the account's vault keys, ahead of a password change. */
class CryptoRegenerateApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class Result {
        data class Regenerated(val salt: String, val hmacSalt: String) : Result()
        data class DetailedFailure(val detail: String) : Result()
        data object NetworkFailure : Result()
        data object UnexpectedFailure : Result()
    }

    suspend fun regenerate(): Result {
        // Without an authenticated client no request is made and the result is UnexpectedFailure.
        val client = restApiClientFactory.createAuthenticatedRestApiClient() ?: return Result.UnexpectedFailure
        return try {
            val response = withContext(networkDispatcher) { client.regenerateCrypto() }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Result.Regenerated(body.salt, body.hmacSalt)
            } else {
                // Only a SyncErrorModel carrying a bad-request message gives DetailedFailure. A
                // successful reply with no body also ends up here.
                val error = ResponseErrorMapper.map(response)
                (error as? SyncErrorModel)?.badRequestResponse()?.errorMessage
                    ?.let { Result.DetailedFailure(it) } ?: Result.UnexpectedFailure
            }
        } catch (e: IOException) {
            // IOException is caught before Exception, so connection problems stay NetworkFailure.
            Result.NetworkFailure
        } catch (e: Exception) {
            Result.UnexpectedFailure
        }
    }
}
