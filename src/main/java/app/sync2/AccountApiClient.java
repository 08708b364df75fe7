package app.sync2;

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** The account requests, sent through the given API factory on the io executor. */
public final class AccountApiClient {
    private final SyncRestApiClientFactory syncRestApiClientFactory;
    private final ExecutorCoroutineDispatcher ioExecutor;

    public AccountApiClient(SyncRestApiClientFactory syncRestApiClientFactory, ExecutorCoroutineDispatcher ioExecutor) {
        this.syncRestApiClientFactory = syncRestApiClientFactory;
        this.ioExecutor = ioExecutor;
    }
}
