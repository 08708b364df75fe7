package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult
import discovery.DiscoverLocalDevicesBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * Picks the host a new SFTP session connects to: a saved host (by local id), or a device found on
 * the local network.
 */
@Composable
fun StartNewSftpConnectionDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    onSelectHostId: (Long) -> Unit,
    onSelectHostPort: (NsdSearchResult) -> Unit,
) {
    if (!isVisible) return
    var isDiscovering by remember { mutableStateOf(false) }
    if (isDiscovering) {
        DiscoverLocalDevicesBottomSheet(
            onDiscoveredDeviceSelected = {
                isDiscovering = false
                onSelectHostPort(it)
            },
            onDismissDiscoverDevices = { isDiscovering = false },
        )
        return
    }
    val hosts by produceState(initialValue = emptyList<HostDBModel>()) {
        value = withContext(Dispatchers.IO) {
            ServiceLocator2.getInstance().hostDBAdapter.itemListWhichNotDeleted
        }
    }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.new_sftp_connection_title)) },
        text = {
            LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
                items(hosts, key = { it.idInDatabase }) { host ->
                    Text(
                        text = host.title.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelectHostId(host.idInDatabase) }
                            .padding(vertical = 12.dp),
                    )
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { isDiscovering = true }) { Text(stringResource(R.string.new_sftp_connection_local_network)) }
        },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) } },
    )
}
