@file:JvmName("MelsaLiaFinishSetupScreenKt")

package app.melsalia.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import com.server.auditor.ssh.client.ui.sshid.data.DeviceStatusData
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys

/**
 * The finish-setup step of the SSH ID setup: ready, or still waiting for the other devices' passkeys.
 * The ready button ([onReady]) finishes the setup once every device is ready.
 */
@Composable
fun ScreenContentEntry(
    devices: List<DeviceStatusData>,
    state: StateOfGenerationPasskeys,
    showDevicesWarning: Boolean,
    onDeviceSelected: (Long, UserDeviceType) -> Unit,
    onRetry: () -> Unit,
    onReady: () -> Unit,
    onFinishLater: () -> Unit,
) {
    DeviceStatusesContent(
        title = stringResource(
            if (state == StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY) R.string.ssh_id_pass_keys_generated
            else R.string.ssh_id_pass_keys_open_termius_to_continue
        ),
        devices = devices,
        state = state,
        showDevicesWarning = showDevicesWarning,
        onDeviceSelected = onDeviceSelected,
        onRetry = onRetry,
        primaryTitle = stringResource(R.string.ssh_id_finish_setup_ready_button_title),
        onPrimary = onReady,
        onFinishLater = onFinishLater,
    )
}
