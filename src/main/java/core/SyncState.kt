package core

import com.server.auditor.ssh.client.app.TermiusStorage

/** Whether the account syncs its data (the stored sync switch). */
object SyncState {
    @JvmStatic
    fun isSyncEnabled(): Boolean = TermiusStorage.getInstance().isSyncEnabled()
}
