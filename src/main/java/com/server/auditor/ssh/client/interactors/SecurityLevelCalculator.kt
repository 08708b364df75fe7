package com.server.auditor.ssh.client.interactors

import com.server.auditor.ssh.client.R

/**
 * Picks the avatar placeholder (a drawable resource) of an account, always the same one for the
 * same user id and user name.
 */
class SecurityLevelCalculator {

    fun calculate(userId: Long, userName: String): Int =
        PLACEHOLDERS[Math.floorMod(31L * userId + userName.hashCode(), PLACEHOLDERS.size.toLong()).toInt()]

    fun getAvatarColor(userId: Long, userName: String): Int = calculate(userId, userName)

    private companion object {
        val PLACEHOLDERS = intArrayOf(
            R.drawable.ic_simple_avatar_3,
            R.drawable.ic_simple_avatar_8,
            R.drawable.ic_simple_avatar_9,
        )
    }
}
