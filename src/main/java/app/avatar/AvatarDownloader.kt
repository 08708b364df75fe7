/*
 * Downloads a user's avatar bytes through an authenticated REST client and reduces the outcome to
 * a sealed result. fetchAvatar runs the request on the injected network dispatcher and returns
 * Success with the body bytes, NotFound for HTTP 404, or Error for anything else, while still
 * letting coroutine cancellation propagate.
 */
package app.avatar

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AvatarDownloader(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {
    sealed class AvatarResult {
        class Success(
            val avatarByteArray: ByteArray
        ) : AvatarResult()

        data object Error : AvatarResult()

        data object NotFound : AvatarResult()
    }

    suspend fun fetchAvatar(userId: Int): AvatarResult {
        // Without an authenticated client no request is sent and the caller gets Error.
        val restApiClient = restApiClientFactory.createAuthenticatedRestApiClient()
            ?: return AvatarResult.Error
        return try {
            val userAvatarResponse = withContext(networkDispatcher) {
                restApiClient.requestUserAvatar(userId = userId)
            }
            val responseBody = userAvatarResponse.body()
            // A successful response with a null body falls through to the status check and becomes
            // Error.
            if (userAvatarResponse.isSuccessful && responseBody != null) {
                AvatarResult.Success(responseBody.bytes())
            } else {
                when (userAvatarResponse.code()) {
                    404 -> {
                        AvatarResult.NotFound
                    }

                    else -> {
                        AvatarResult.Error
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller stays cancelled instead of seeing Error from the
            // generic catch below.
            throw e
        } catch (e: Exception) {
            AvatarResult.Error
        }
    }
}
