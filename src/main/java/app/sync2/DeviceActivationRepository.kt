/*
 * Sends a device's activation status over an authenticated REST client and turns the HTTP response
 * into a sealed result.
 */
package app.sync2

import com.server.auditor.ssh.client.synchronization.api.models.MobileDevice
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.withContext
import tw.o1_2

class DeviceActivationRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: o1_2
) {
    suspend fun updateActivationStatus(device: MobileDevice): ActivationResult {
        // If no authenticated client can be made, returns UnknownError without sending a request.
        val sri = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return ActivationResult.UnknownError
        val response = withContext(networkDispatcher) {
            sri.putDeviceActivationStatus(device)
        }
        // A 2xx status gives Success and any other status gives Failed, both keeping the code,
        // e.g. 204 gives Success(204) and 401 gives Failed(401). Network exceptions are not caught
        // and reach the caller.
        return with(response) {
            if (isSuccessful) {
                ActivationResult.Success(code())
            } else
                ActivationResult.Failed(code())
        }
    }

    sealed class ActivationResult {
        data class Success(val code: Int) : ActivationResult()
        data class Failed(val code: Int) : ActivationResult()
        data object UnknownError : ActivationResult()
    }
}
