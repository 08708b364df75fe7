package biometric

import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import com.server.auditor.ssh.client.ui.sshid.data.DeviceBiometricData

/** Sample devices for the previews of the use-biometrics step: one of each kind, with and without biometrics. */
object BiometricOptions {
    val options: List<DeviceBiometricData> = listOf(
        DeviceBiometricData("Pixel", UserDeviceType.MOBILE, true),
        DeviceBiometricData("MacBook", UserDeviceType.DESKTOP, true),
        DeviceBiometricData("Security key", UserDeviceType.FIDO, false),
    )
}
