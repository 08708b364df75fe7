package sync

import locator.DatabaseProvider

/** Starts a full sync when a caller finds the account state out of date. */
class SyncManager private constructor() {
    fun requestSync() {
        DatabaseProvider.getInstance().syncServiceHelper.startFullSync()
    }

    companion object {
        private val shared by lazy { SyncManager() }

        @JvmStatic
        fun getInstance(): SyncManager = shared
    }
}
