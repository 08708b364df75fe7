package com.server.auditor.ssh.client.ui.sshid.data.actions

/** One-shot actions of the use-biometrics step of the SSH ID setup. */
sealed interface SshIdUseBiometricScreenActions {
    data object UseBiometricAsDefault : SshIdUseBiometricScreenActions

    data object DontUseBiometric : SshIdUseBiometricScreenActions
}
