package com.server.auditor.ssh.client.interactors

import java.util.Locale

/**
 * The account's title and initials: [build] gives the name an account entry shows (the full name,
 * else the user name); [getInitials]/[buildTitle] the initials an avatar placeholder shows: the first
 * letters of the first two words of the full name, else the first letter of the user name (e-mail).
 */
class AccountTitleBuilder {

    fun getInitials(userName: String, fullName: String?): String {
        val words = fullName.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val initials = if (words.isNotEmpty()) {
            words.take(2).joinToString("") { it.substring(0, it.offsetByCodePoints(0, 1)) }
        } else {
            val name = userName.trim()
            if (name.isEmpty()) "" else name.substring(0, name.offsetByCodePoints(0, 1))
        }
        return initials.uppercase(Locale.getDefault())
    }

    fun build(userName: String, fullName: String?): String =
        fullName?.trim()?.takeIf { it.isNotEmpty() } ?: userName

    fun buildTitle(userName: String, fullName: String?): String = getInitials(userName, fullName)
}
