package com.server.auditor.ssh.client.ui.auth.signin.data

/** Sign-in finished; [isProModeActive] tells whether the signed-in account has a paid plan. */
data class FinishWelcomeSignInAction(val isProModeActive: Boolean)
