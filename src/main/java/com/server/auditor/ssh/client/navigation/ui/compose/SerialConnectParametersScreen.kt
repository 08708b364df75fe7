/*
 * Lists the USB devices attached when the screen is first composed, lets the user pick one and a
 * baud rate, and builds a serial Host from them to queue a terminal session. The selected device
 * name and the baud rate are remembered state that the list, the chips and the Connect button all
 * read and write. SerialConnectParametersDialog wraps the screen in a full-width dialog without
 * the back button.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import android.content.Context
import android.hardware.usb.UsbManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.models.Host
import com.server.auditor.ssh.client.models.connections.ConnectionType
import com.server.auditor.ssh.client.models.properties.SerialProperties
import com.server.auditor.ssh.client.utils.analytics.Avo
import com.valmenex.termius.libtermius.wrappers.TerminalConnectionManager
import kotlinx.coroutines.launch

/**
 * Offered as chips in this order. The last entry, 115200, is the default.
 */
private val BAUD_RATES = listOf(9600, 19200, 38400, 57600, 115200)

/**
 * The serial connection's parameters: the USB device (from those attached now) and the baud rate.
 * Connect starts a terminal session on that device and dismisses; back (when [showBackButton])
 * leaves the screen, close dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SerialConnectParametersScreen(
    showBackButton: Boolean,
    connectionOrigin: Avo.ConnectionOrigin,
    onNavigateBack: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // remember has no key, so the list is read once and does not follow devices plugged in or
    // removed later. A null UsbManager or device map gives an empty list.
    val devices = remember {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        usbManager?.deviceList?.values?.toList().orEmpty()
    }
    // The first device is preselected. With no devices this is null, which disables Connect.
    var selectedDevice by remember { mutableStateOf(devices.firstOrNull()?.deviceName) }
    var baudRate by remember { mutableIntStateOf(BAUD_RATES.last()) }
    // Bound to this screen's composition: leaving the screen cancels a session start that is still
    // running.
    val scope = rememberCoroutineScope()
    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.new_connection_variant_serial)) },
                navigationIcon = {
                    if (showBackButton) {
                        // Shown only when showBackButton is true. The icon has no content
                        // description.
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = {
                    IconButton(onClick = onDismissRequest) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPaddings ->
        Column(Modifier.padding(innerPaddings).fillMaxSize().padding(horizontal = 16.dp)) {
            // weight(1f) gives the device list the leftover height, so the chips and the button
            // stay at the bottom.
            LazyColumn(Modifier.weight(1f)) {
                items(devices) { device ->
                    ListItem(
                        leadingContent = { RadioButton(device.deviceName == selectedDevice, { selectedDevice = device.deviceName }) },
                        headlineContent = { Text(device.productName ?: device.deviceName) },
                        supportingContent = { Text(device.deviceName) },
                        modifier = Modifier.clickable { selectedDevice = device.deviceName },
                    )
                }
            }
            // The chips sit in a plain Row with 8.dp gaps. The row does not scroll.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                BAUD_RATES.forEach { rate ->
                    FilterChip(selected = rate == baudRate, onClick = { baudRate = rate }, label = { Text(rate.toString()) })
                }
            }
            // A null selection returns early. Otherwise first() always finds a match, because
            // selectedDevice only takes names from devices, and devices never changes.
            Button(
                onClick = {
                    val deviceName = selectedDevice ?: return@Button
                    val device = devices.first { it.deviceName == deviceName }
                    val connection = Host(deviceName).apply {
                        // Inside apply, the bare names baudRate and connectionOrigin resolve to
                        // the local state and the parameter, not to the receiver's properties.
                        // That is why the receiver's properties are assigned through this.
                        type = ConnectionType.serial
                        // Falls back to the device name when the device reports no product name.
                        alias = device.productName ?: deviceName
                        serialProperties = SerialProperties(deviceName).apply { this.baudRate = baudRate }
                        this.connectionOrigin = connectionOrigin
                    }
                    scope.launch {
                        // The dialog is dismissed only after the enqueue call returns. If the call
                        // throws, onDismissRequest is not called.
                        TerminalConnectionManager.enqueueStartTerminalSession(connection)
                        onDismissRequest()
                    }
                },
                enabled = selectedDevice != null,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            ) {
                Text(stringResource(R.string.connect))
            }
        }
    }
}

/** The serial parameters as a dialog of their own (from the terminal screen's new-connection menu). */
@Composable
fun SerialConnectParametersDialog(isVisible: Boolean, onDismissRequest: () -> Unit) {
    // Returning here drops the screen's remembered state. Each reopening reads the devices again
    // and resets the selection and the baud rate to 115200.
    if (!isVisible) return
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The back button is hidden, but onNavigateBack is still wired to dismiss.
        SerialConnectParametersScreen(
            showBackButton = false,
            connectionOrigin = Avo.ConnectionOrigin.QUICK_CONNECT,
            onNavigateBack = onDismissRequest,
            onDismissRequest = onDismissRequest,
        )
    }
}
