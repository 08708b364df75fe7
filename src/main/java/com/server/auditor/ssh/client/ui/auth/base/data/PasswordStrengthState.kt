package com.server.auditor.ssh.client.ui.auth.base.data

/**
 * What the password-strength meter shows: the score, the problem found and up to two suggestions,
 * whether a check is running or offered (with its hint), and whether the password may be used.
 */
data class PasswordStrengthState(
    val strengthScore: Int,
    val error: String?,
    val suggestion: String?,
    val suggestion2: String?,
    val isCheckingPassword: Boolean,
    val showCheckPassword: Boolean,
    val showCheckingHint: Boolean,
    val isAllowContinuing: Boolean,
)
