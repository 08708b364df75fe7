package com.server.auditor.ssh.client.ui.auth.signup.data

/** Where the account creation and personal-vault setup of sign-up stands. */
sealed class SignUpProgressStatus {
    data object Idle : SignUpProgressStatus()

    /** The account and its personal vault are being created. */
    data object InProgress : SignUpProgressStatus()
}
