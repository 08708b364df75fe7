package com.server.auditor.ssh.client.ui.sshid.data

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType

/** One device of the account in the use-biometrics step: its name, kind, and whether it can sign with biometrics. */
data class DeviceBiometricData(
    val deviceName: String,
    val deviceType: UserDeviceType,
    val isBiometricAvailable: Boolean,
)
