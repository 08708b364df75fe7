package com.server.auditor.ssh.client.ui.user.domain

import android.content.SharedPreferences
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * When the app last tried to download each user's avatar (epoch milliseconds by user id), kept as
 * JSON in the insensitive preferences, so a missing avatar is not asked for on every screen.
 */
class UserAvatarDownloadAttemptTimestampRepository(
    private val json: Json,
    private val preferences: SharedPreferences,
) {
    private val serializer = MapSerializer(Long.serializer(), Long.serializer())

    fun getLastAttempt(userId: Long): Long? = readAll()[userId]

    fun saveAttempt(userId: Long, timestamp: Long) {
        val attempts = readAll().toMutableMap()
        attempts[userId] = timestamp
        preferences.edit().putString(KEY_AVATAR_DOWNLOAD_ATTEMPTS, json.encodeToString(serializer, attempts)).apply()
    }

    private fun readAll(): Map<Long, Long> {
        val stored = preferences.getString(KEY_AVATAR_DOWNLOAD_ATTEMPTS, null) ?: return emptyMap()
        return try {
            json.decodeFromString(serializer, stored)
        } catch (e: IllegalArgumentException) {
            emptyMap()
        }
    }

    companion object {
        const val KEY_AVATAR_DOWNLOAD_ATTEMPTS = "user_avatar_download_attempts"
    }
}
