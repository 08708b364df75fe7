package com.server.auditor.ssh.client.navigation.totp

import androidx.fragment.app.Fragment

/** The two-factor code step of changing the account email; in-app messages wait while it is visible. */
class ChangeEmailRequireTwoFactorCode : Fragment()

/** The two-factor code step of changing the account password; in-app messages wait while it is visible. */
class ChangePasswordRequireTwoFactorCode : Fragment()
