package com.server.auditor.ssh.client.debug

import androidx.core.content.edit

/** Stores the flag when it is set, or when a value was already stored before. */
internal fun saveDataSharedFlag(presenter: DebugPanelPresenter, isDataShared: Boolean) {
    // False is written only over an existing key; otherwise the key stays absent.
    if (isDataShared || presenter.insensitiveKeyValueRepository.contains("was_data_shared")) {
        val preferences = presenter.insensitiveKeyValueRepository
        preferences.edit {
            putBoolean("was_data_shared", isDataShared)
        }
    }
}
