package com.server.auditor.ssh.client.repositories.auth

import android.content.SharedPreferences

/** The version of the encryption schema the account's data uses ("v5" is the new crypto); null when unknown. */
class EncryptionSchemaVersionRepository(private val preferences: SharedPreferences) {

    val schemaVersion: String?
        get() = preferences.getString(KEY_ENCRYPTION_SCHEMA_VERSION, null)

    companion object {
        const val KEY_ENCRYPTION_SCHEMA_VERSION = "key_encryption_schema_version"
    }
}
