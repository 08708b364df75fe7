/*
 * Runs two authenticated sync requests on the injected network dispatcher: one fetches the last
 * synced data for a device and one posts a full bulk model. Each turns the HTTP response into a
 * BulkResult. Both methods follow the same steps: get a client from the factory, return
 * UnknownError if none is available, run the request, then sort the response by status and body.
 * Exceptions thrown by the request are not caught here and reach the caller.
 */
package app.sync2

import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModel
import com.server.auditor.ssh.client.synchronization.api.models.bulk.BulkModelFullData
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BulkSyncClient(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {

    /**
     * UnknownError means no authenticated client could be created, so no request was sent.
     */
    sealed class BulkResult {
        data object UnknownError : BulkResult()
        data class Failed(
            val code: Int,
            val errorBody: String?
        ) : BulkResult()
        data class Success(
            val code: Int,
            val bulkModel: BulkModelFullData
        ) : BulkResult()
    }

    suspend fun fetchLastSynced(deviceId: String): BulkResult {
        val retrofitClient = restApiClientFactory.createAuthenticatedRestApiClient() ?: return BulkResult.UnknownError
        val response = withContext(networkDispatcher) {
            retrofitClient.requestDataLastSynced(deviceId)
        }

        // A 2xx response with no body counts as Failed, so a Success always holds a non-null
        // bulkModel. For example, a 204 with an empty body gives Failed(204, null), because
        // Retrofit returns a null errorBody for successful responses.
        return if (response.isSuccessful && response.body() != null) {
            BulkResult.Success(
                code = response.code(),
                bulkModel = response.body()!!
            )
        } else {
            BulkResult.Failed(
                code = response.code(),
                errorBody = response.errorBody()?.string()
            )
        }
    }

    /**
     * Uses the same client lookup and response sorting as fetchLastSynced, but posts the model and
     * takes the server's full data from the reply.
     */
    suspend fun postBulk(model: BulkModel): BulkResult {
        val retrofitClient = restApiClientFactory.createAuthenticatedRestApiClient() ?: return BulkResult.UnknownError
        val response = withContext(networkDispatcher) {
            retrofitClient.postFullBulk(model)
        }

        return if (response.isSuccessful && response.body() != null) {
            BulkResult.Success(
                code = response.code(),
                bulkModel = response.body()!!
            )
        } else {
            BulkResult.Failed(
                code = response.code(),
                errorBody = response.errorBody()?.string()
            )
        }
    }

}
