/*
 * Returns a user's avatar URI in three steps: try the cache, then check when the server last
 * reported no avatar, then fetch and cache. The cache and the attempt timestamp repository
 * together decide whether the network is used at all.
 */
package com.server.auditor.ssh.client.interactors

import android.content.Context
import android.net.Uri
import app.avatar.AvatarDownloader
import com.server.auditor.ssh.client.ui.user.domain.UserAvatarDownloadAttemptTimestampRepository
import profile.AvatarsCache

/**
 * A user's avatar: the cached one, else downloaded from the server and cached. A user the server
 * has no avatar for is asked again only after RETRY_INTERVAL_MS.
 */
class GetOrDownloadUserAvatarUseCase(
    private val avatarsCache: AvatarsCache,
    private val avatarDownloader: AvatarDownloader,
    private val attemptTimestampRepository: UserAvatarDownloadAttemptTimestampRepository,
) {

    suspend fun getOrDownloadAvatar(context: Context, userId: Long): Uri? {
        avatarsCache.getAvatarUri(context, userId)?.let { return it }
        val now = System.currentTimeMillis()
        val lastAttempt = attemptTimestampRepository.getLastAttempt(userId)
        // The difference must fall in [0, RETRY_INTERVAL_MS). For example, an attempt one hour ago
        // returns null. If the clock moved back, the difference is negative and a fetch is tried.
        if (lastAttempt != null && now - lastAttempt in 0 until RETRY_INTERVAL_MS) return null
        return when (val result = avatarDownloader.fetchAvatar(userId.toInt())) {
            is AvatarDownloader.AvatarResult.Success ->
                avatarsCache.saveAvatar(context, userId, result.avatarByteArray)
            AvatarDownloader.AvatarResult.NotFound -> {
                attemptTimestampRepository.saveAttempt(userId, now)
                null
            }
            // An error saves no timestamp, so the next call fetches again.
            AvatarDownloader.AvatarResult.Error -> null
        }
    }

    suspend operator fun invoke(context: Context, userId: Long): Uri? = getOrDownloadAvatar(context, userId)

    companion object {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
        const val RETRY_INTERVAL_MS = 24L * 60 * 60 * 1000
    }
}
