/*
 * Makes one authenticated request for the confirmation code and sorts every outcome into a
 * CodeRequestResult instead of throwing: a decoded success body, a server message, a structured
 * server error, a network failure or anything else. Only the request itself runs on the network
 * dispatcher; the error mapping and decoding run in the caller's context.
 */
package com.server.auditor.ssh.client.app.repo

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.CodeRequestError
import com.server.auditor.ssh.client.synchronization.api.models.newcrypto.CodeResendInfo
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Asks the server to e-mail the code that confirms the move to the new encryption. A sent code
 * comes back as CodeResendNotYetAvailable: the server's clock and when the next code may be asked.
 */
class NewCryptoCodeRepo(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    sealed class CodeRequestResult {
        data class CodeResendNotYetAvailable(val info: CodeResendInfo) : CodeRequestResult()
        data class CodeRequestRejected(val message: String) : CodeRequestResult()
        data class CodeRequestServerError(val error: CodeRequestError) : CodeRequestResult()
        data class CodeRequestUnexpectedError(val exception: Exception) : CodeRequestResult()
        data object CodeRequestNetworkError : CodeRequestResult()
    }

    suspend fun requestCode(): CodeRequestResult {
        // Without a signed-in account there is no client, so the call ends here with no request
        // sent.
        val client = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return CodeRequestResult.CodeRequestUnexpectedError(IllegalStateException("No account is signed in."))
        return try {
            val response = withContext(networkDispatcher) { client.requestNewCryptoCode() }
            val body = response.body()
            // Both a 2xx status and a parsed body are needed; a 2xx with no body falls through to
            // the error mapping.
            if (response.isSuccessful && body != null) {
                return CodeRequestResult.CodeResendNotYetAvailable(body)
            }
            val error = ResponseErrorMapper.map(response)
            val message = (error as? SyncRetryModel)?.errorMessage()
            // Order matters: a readable message from a retry model wins, then a SyncErrorModel's
            // raw body is decoded as CodeRequestError. An empty or malformed body fails to decode,
            // throws, and is caught below as an unexpected error.
            when {
                message != null -> CodeRequestResult.CodeRequestRejected(message)
                error is SyncErrorModel -> CodeRequestResult.CodeRequestServerError(
                    json.decodeFromString(CodeRequestError.serializer(), error.errorBody()?.string().orEmpty())
                )
                else -> CodeRequestResult.CodeRequestUnexpectedError(
                    IllegalStateException("Unexpected response code: ${response.code()}")
                )
            }
        } catch (e: IOException) {
            CodeRequestResult.CodeRequestNetworkError
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops instead of being
            // swallowed by this broad catch.
            if (e is CancellationException) throw e
            CodeRequestResult.CodeRequestUnexpectedError(e)
        }
    }

    private companion object {
        /**
         * ignoreUnknownKeys lets the error body carry fields that CodeRequestError doesn't
         * declare.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
