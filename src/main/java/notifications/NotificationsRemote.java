package notifications;

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** The remote notifications, fetched through the given API factory on the io executor. */
public final class NotificationsRemote {
    private final SyncRestApiClientFactory syncRestApiClientFactory;
    private final ExecutorCoroutineDispatcher ioExecutor;

    public NotificationsRemote(SyncRestApiClientFactory syncRestApiClientFactory, ExecutorCoroutineDispatcher ioExecutor) {
        this.syncRestApiClientFactory = syncRestApiClientFactory;
        this.ioExecutor = ioExecutor;
    }
}
