package sessionsync

import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestApiClientFactory

/** Session-log syncing over the app's REST client. */
class SessionSyncInteractor(private val syncApiFactory: SyncRestApiClientFactory)
