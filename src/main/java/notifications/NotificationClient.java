package notifications;

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** The notification requests, sent through the given API factory on the io executor. */
public final class NotificationClient {
    private final SyncRestApiClientFactory syncRestApiClientFactory;
    private final ExecutorCoroutineDispatcher ioExecutor;

    public NotificationClient(SyncRestApiClientFactory syncRestApiClientFactory, ExecutorCoroutineDispatcher ioExecutor) {
        this.syncRestApiClientFactory = syncRestApiClientFactory;
        this.ioExecutor = ioExecutor;
    }
}
