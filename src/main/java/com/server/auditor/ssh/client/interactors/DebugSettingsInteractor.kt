package com.server.auditor.ssh.client.interactors

import android.content.SharedPreferences

/**
 * The debug panel's passkey switch: stored in the insensitive preferences under the key that
 * TermiusStorage.isPasskeyEnabled reads, and read back through isPrivilegeProvider.
 */
class DebugSettingsInteractor(
    private val sp: SharedPreferences,
    private val isPrivilegeProvider: () -> Boolean,
) {
    fun isLoggingEnabled(): Boolean = isPrivilegeProvider()

    fun setPasskeyEnabled(enabled: Boolean) {
        sp.edit().putBoolean(KEY_PASSKEY_ENABLED, enabled).apply()
    }

    private companion object {
        const val KEY_PASSKEY_ENABLED = "key_passkey_enabled"
    }
}
