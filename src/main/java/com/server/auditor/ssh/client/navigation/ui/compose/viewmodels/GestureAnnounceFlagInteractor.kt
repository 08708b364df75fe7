package com.server.auditor.ssh.client.navigation.ui.compose.viewmodels

import locator.InsensitiveKeyValueRepository

/** Whether the terminal-gestures announcement is still to be shown once; kept in the app's key-value settings. */
internal class GestureAnnounceFlagInteractor(
    private val keyValueRepository: InsensitiveKeyValueRepository,
) {

    fun shouldAnnounce(): Boolean = !keyValueRepository.getBoolean(KEY_GESTURES_ANNOUNCED, false)

    fun markAnnounced() {
        keyValueRepository.edit().putBoolean(KEY_GESTURES_ANNOUNCED, true).apply()
    }

    private companion object {
        const val KEY_GESTURES_ANNOUNCED = "key_terminal_gestures_announced"
    }
}
