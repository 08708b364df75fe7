package notifications

import com.server.auditor.ssh.client.navigation.NotificationModel
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext

/** The remote notifications, fetched through the given API factory on the io executor. */
class NotificationsRemote(
    private val syncRestApiClientFactory: SyncRestApiClientFactory,
    private val ioExecutor: ExecutorCoroutineDispatcher,
) {
    /** The notifications the server publishes, newest first; none while it can't be reached. */
    suspend fun fetchNotifications(): List<NotificationModel> = withContext(ioExecutor) {
        runCatching { syncRestApiClientFactory.createRegularRestApiClient().getNotifications().body() }
            .getOrNull()
            .orEmpty()
    }
}
