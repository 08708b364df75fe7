/*
 * Draws the passkey-generation step as one column that holds no state of its own.
 * showScreenContent picks the heading from the generation state and the devices' statuses, then
 * passes everything to DeviceStatusesContent. DeviceStatusesContent lays out the heading, the
 * device list, the primary button and the finish-later button. Each recomposition rebuilds the
 * screen from the devices and state the caller passes in, and every user action goes back out
 * through the callbacks.
 */
@file:JvmName("MelsaLiaPasskeysGenerationScreenKt")

package app.melsalia.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.synchronization.api.models.UserDeviceType
import com.server.auditor.ssh.client.ui.sshid.data.DeviceStatusData
import com.server.auditor.ssh.client.ui.sshid.data.enums.DeviceStatus
import com.server.auditor.ssh.client.ui.sshid.data.enums.StateOfGenerationPasskeys
import theme.AppTheme
import ui.sshid.components.ListOfDevicesAndStatusesKt

/**
 * The passkeys step of the SSH ID setup: the devices with their generation status, then continue
 * (once every device is ready) and finish later. [showDevicesWarning] adds the devices-count
 * warning under the list; [onRetry] regenerates a failed device's key.
 */
@Composable
fun showScreenContent(
    devices: List<DeviceStatusData>,
    state: StateOfGenerationPasskeys,
    showDevicesWarning: Boolean,
    onDeviceSelected: (Long, UserDeviceType) -> Unit,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
    onFinishLater: () -> Unit,
) {
    // Only the heading varies here: Continue is always the primary label and onContinue always its
    // action.
    DeviceStatusesContent(
        title = stringResource(
            when {
                // Readiness is checked first, so a ready state shows the generated heading even if
                // some device still has an error status.
                state == StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY -> R.string.ssh_id_pass_keys_generated
                // Example: with the state not ready and one device at RETRY_GENERATION, this
                // branch picks the could-not-generate heading. With no device in either of these
                // two statuses, the generating heading is used.
                devices.any { it.status == DeviceStatus.RETRY_GENERATION || it.status == DeviceStatus.GENERATE_ERROR_MESSAGE } ->
                    R.string.ssh_id_pass_keys_could_not_generate
                else -> R.string.ssh_id_pass_keys_generating_passkeys
            }
        ),
        devices = devices,
        state = state,
        showDevicesWarning = showDevicesWarning,
        onDeviceSelected = onDeviceSelected,
        onRetry = onRetry,
        primaryTitle = stringResource(R.string.continue_title),
        onPrimary = onContinue,
        onFinishLater = onFinishLater,
    )
}

/** The device list with its status, a primary button enabled once every device is ready, and finish later. */
@Composable
internal fun DeviceStatusesContent(
    title: String,
    devices: List<DeviceStatusData>,
    state: StateOfGenerationPasskeys,
    showDevicesWarning: Boolean,
    onDeviceSelected: (Long, UserDeviceType) -> Unit,
    onRetry: () -> Unit,
    primaryTitle: String,
    onPrimary: () -> Unit,
    onFinishLater: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        Text(text = title, color = AppTheme.colors.primaryText, style = AppTheme.typography.titleStyle)
        // The device list gets the same state, warning flag and callbacks, so device taps and
        // retries reach the caller's callbacks directly.
        ListOfDevicesAndStatusesKt.ListOfDevicesAndStatuses(
            devices, state, showDevicesWarning, onDeviceSelected, onRetry, currentComposer, 0
        )
        // The button is enabled only when the state is ALL_DEVICES_ARE_READY, so onPrimary cannot
        // fire in any other state.
        Button(
            onClick = onPrimary,
            modifier = Modifier.fillMaxWidth(),
            enabled = state == StateOfGenerationPasskeys.ALL_DEVICES_ARE_READY,
        ) {
            Text(primaryTitle)
        }
        // Finish later has no enabled flag, so it can be tapped in every state.
        TextButton(onClick = onFinishLater, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.ssh_id_complete_setup_finish_later))
        }
    }
}
