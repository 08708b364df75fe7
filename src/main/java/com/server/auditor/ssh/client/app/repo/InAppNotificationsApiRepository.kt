package com.server.auditor.ssh.client.app.repo

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/** The in-app messages the server has for the account, and their shapes (also kept in the cache). */
class InAppNotificationsApiRepository(
    private val restApiClientFactory: SyncRestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher,
) {

    /** The signed-in account's in-app messages; null when signed out or the server can't be reached. */
    suspend fun fetchInAppMessages(): InAppMessageResponse? = withContext(networkDispatcher) {
        runCatching { restApiClientFactory.createAuthenticatedRestApiClient()?.getInAppMessages()?.body() }.getOrNull()
    }

    /** One message: its id and the code that says what it asks the app to do. */
    @Serializable
    data class InAppMessageData(val id: Int, val code: String)

    @Serializable
    data class InAppMessageMeta(val totalCount: Int)

    @Serializable
    data class InAppMessageResponse(val meta: InAppMessageMeta, val objects: List<InAppMessageData>)
}
