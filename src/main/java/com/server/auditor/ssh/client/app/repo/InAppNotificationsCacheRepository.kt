/*
 * Keeps one in-app notifications response as JSON under a single key: save encodes it and
 * overwrites the key, and load decodes it back.
 */
package com.server.auditor.ssh.client.app.repo

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import locator.InsensitiveKeyValueRepository

/** The last in-app notifications response, kept as JSON in the insensitive preferences. */
class InAppNotificationsCacheRepository(
    private val insensitiveKeyValueRepository: InsensitiveKeyValueRepository,
    private val json: Json,
) {
    /**
     * Empty means nothing was ever saved; Unreadable means text is stored but no longer fits the
     * response shape.
     */
    sealed class CacheResult {
        data class Loaded(val response: InAppNotificationsApiRepository.InAppMessageResponse) : CacheResult()
        object Empty : CacheResult()
        object Unreadable : CacheResult()
    }

    fun load(): CacheResult {
        val raw = insensitiveKeyValueRepository.getString(KEY_CACHE, null) ?: return CacheResult.Empty
        return try {
            CacheResult.Loaded(json.decodeFromString(serializer<InAppNotificationsApiRepository.InAppMessageResponse>(), raw))
        } catch (e: IllegalArgumentException) {
            CacheResult.Unreadable
        }
    }

    fun save(response: InAppNotificationsApiRepository.InAppMessageResponse) {
        insensitiveKeyValueRepository.edit()
            .putString(KEY_CACHE, json.encodeToString(serializer<InAppNotificationsApiRepository.InAppMessageResponse>(), response))
            .apply()
    }

    private companion object {
        const val KEY_CACHE = "in_app_notifications_cache"
    }
}
