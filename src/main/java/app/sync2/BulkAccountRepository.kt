/*
 * Fetches the bulk account from the authenticated sync API on the network dispatcher and turns
 * every outcome into a SyncResult. A successful response with a body becomes Success. A failed
 * response is passed to ResponseErrorMapper, then classified by status code; one code yields
 * AppOutdatedError with a message read from the error body. IOException maps to NetworkError, any
 * other exception to Error.
 */
package app.sync2

import com.server.auditor.ssh.client.models.ResponseErrorMapper
import com.server.auditor.ssh.client.models.ResultModel
import com.server.auditor.ssh.client.models.SyncConflictModel
import com.server.auditor.ssh.client.models.SyncErrorModel
import com.server.auditor.ssh.client.models.SyncFailureModel
import com.server.auditor.ssh.client.models.SyncRetryModel
import com.server.auditor.ssh.client.models.SyncSkippedModel
import com.server.auditor.ssh.client.models.SyncTimeoutModel
import com.server.auditor.ssh.client.synchronization.api.models.user.BulkAccountResponse
import com.server.auditor.ssh.client.synchronization.api.models.user.errormodels.MinimalVersionErrorModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import java.io.IOException

internal class BulkAccountRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
    private val jsonConverter: Json,
) {

    sealed class SyncResult {
        data class Success(val bulkAccountResponse: BulkAccountResponse) : SyncResult()
        data object NetworkError: SyncResult()
        data object Unauthorized: SyncResult()
        data object UnexpectedError: SyncResult()
        data class Error(val exception: Exception): SyncResult()
        data class AppOutdatedError(val message: String): SyncResult()
    }

    suspend fun fetchBulkAccount(): SyncResult {
        // Without an authenticated client, no request is made and UnexpectedError is returned.
        val sri = restApiClientFactory.createAuthenticatedRestApiClient() ?: return SyncResult.UnexpectedError
        try {
            val response = withContext(networkDispatcher) {
                sri.requestBulkAccount()
            }

            val data = response.body()
            // A successful status with a null body is still handled as a failure through the
            // mapper.
            return if (response.isSuccessful && data != null) {
                SyncResult.Success(data)
            } else {
                val force = ResponseErrorMapper.map(response)
                mapSyncError(force)
            }
        } catch (_: IOException) {
            return SyncResult.NetworkError
        } catch (e: Exception) {
            return SyncResult.Error(e)
        }
    }

    /**
     * The when has no else branch, so it compiles only while these cases cover every ResultModel
     * subtype. Skipped results become Unauthorized, and all others are judged by their status
     * code.
     */
    private fun mapSyncError(resultModel: ResultModel): SyncResult {
        return when (resultModel) {
            is SyncErrorModel,
            is SyncFailureModel,
            is SyncConflictModel,
            is SyncRetryModel,
            is SyncTimeoutModel -> mapResponseError(
                responseCode = resultModel.code,
                errorBody = resultModel.errorBody
            )
            is SyncSkippedModel -> SyncResult.Unauthorized
        }
    }

    private fun mapResponseError(
        responseCode: Int,
        errorBody: ResponseBody?
    ): SyncResult {
        // Any other code gives UnexpectedError; for example, 500 goes to the else branch.
        return when (responseCode) {
            APP_OUTDATED_ERROR_CODE -> {
                parseErrorBody(errorBody)
            }
            else -> SyncResult.UnexpectedError
        }
    }

    private fun parseErrorBody(body: ResponseBody?): SyncResult {
        // A null or unparsable body makes decoding throw. kotlinx.serialization's
        // SerializationException extends IllegalArgumentException, so it is caught here and leaves
        // errorBody null.
        val errorBody = try {
            val json = body?.string().orEmpty()
            jsonConverter.decodeFromString<MinimalVersionErrorModel>(json)
        } catch (e: IllegalArgumentException) {
            null
        }

        val defaultError = "Application is outdated."

        // Only the first entry of the error list is used; a missing body or an empty list falls
        // back to the default text.
        val errorMessage = errorBody?.error?.firstOrNull() ?: defaultError

        return SyncResult.AppOutdatedError(errorMessage)
    }

    companion object {
        // Status code the server answers with when the client version is below the supported minimum
        private const val APP_OUTDATED_ERROR_CODE = 490
    }
}
