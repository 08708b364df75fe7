package com.server.auditor.ssh.client.interactors

import app.util.DateTimeUtils
import locator.KeyValueRepository

/** When the last sync with the server finished, as the sync records it, ready to show. */
class LastSyncTimeInteractor(private val keyValueRepository: KeyValueRepository) {

    /** Null when nothing was synced yet. */
    fun getLastSyncTime(): String? {
        val stored = keyValueRepository.getString(KEY_LAST_SYNCED_TIME, null) ?: return null
        return DateTimeUtils.formatDate(stored)
    }

    companion object {
        const val KEY_LAST_SYNCED_TIME = "Last Synced Time for bulk"
    }
}
