package app.assist

import com.server.auditor.ssh.client.synchronization.SyncServiceHelper

/** The sync service, as a repository. */
class SyncServiceRepository(private val syncServiceHelper: SyncServiceHelper)
