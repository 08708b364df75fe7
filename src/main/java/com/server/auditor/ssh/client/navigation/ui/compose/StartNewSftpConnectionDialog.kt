/*
 * Picks the target of a new SFTP session. The user can choose a saved host, loaded off the main
 * thread and filtered by the search text, or switch to a local-network discovery sheet that
 * replaces the dialog. isDiscovering decides which of the two is composed. The chosen target goes
 * out through onSelectHostId or onSelectHostPort, and the dialog never hides itself, so the caller
 * must set isVisible to false.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.minifiedContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.database.models.HostDBModel
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult
import discovery.DiscoverLocalDevicesBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceLocator2

/**
 * Picks the host a new SFTP session connects to: a saved host (by local id, filtered by the search
 * text), or a device found on the local network. Its title and icons are NewSftpConnectionSingletons'.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StartNewSftpConnectionDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit,
    onSelectHostId: (Long) -> Unit,
    onSelectHostPort: (NsdSearchResult) -> Unit,
) {
    // This returns before any remember call, so closing the dialog resets the discovery flag, the
    // query and the loaded hosts.
    if (!isVisible) return
    var isDiscovering by remember { mutableStateOf(false) }
    // While discovering, only the bottom sheet is composed. The query and hosts state below leaves
    // the composition, so when the dialog comes back the query is empty and the hosts are loaded
    // again.
    if (isDiscovering) {
        // Both choosing a device and dismissing the sheet clear the flag and bring the dialog
        // back. Choosing a device also reports that device.
        DiscoverLocalDevicesBottomSheet(
            onDiscoveredDeviceSelected = {
                isDiscovering = false
                onSelectHostPort(it)
            },
            onDismissDiscoverDevices = { isDiscovering = false },
        )
        return
    }
    var query by remember { mutableStateOf("") }
    // Starts as an empty list and fills once from the IO dispatcher. With no keys, the list is not
    // reloaded while the dialog stays shown.
    val hosts by produceState(initialValue = emptyList<HostDBModel>()) {
        value = withContext(Dispatchers.IO) {
            ServiceLocator2.getInstance().hostDBAdapter.itemListWhichNotDeleted
        }
    }
    val pieces = NewSftpConnectionSingletons.INSTANCE
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = minifiedContent(pieces.titleLambda),
                    navigationIcon = { IconButton(onClick = onDismissRequest, content = minifiedContent(pieces.dismissIconLambda)) },
                )
            },
        ) { innerPaddings ->
            Column(Modifier.padding(innerPaddings).padding(horizontal = 16.dp)) {
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    leadingIcon = minifiedContent(pieces.searchIconLambda),
                    placeholder = { Text(stringResource(R.string.search)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                // Switches to the discovery sheet on the next recomposition.
                TextButton(onClick = { isDiscovering = true }) { Text(stringResource(R.string.new_sftp_connection_local_network)) }
                // A blank query shows every host. Otherwise the trimmed query is matched
                // case-insensitively against the title or the address, and null counts as empty.
                // For example, " prod " matches a host titled "Prod-db".
                val shown = hosts.filter {
                    query.isBlank() || it.title.orEmpty().contains(query.trim(), true) || it.address.orEmpty().contains(query.trim(), true)
                }
                LazyColumn {
                    // LazyColumn keys must be unique, so this relies on each idInDatabase
                    // occurring once. A row shows the title when it is non-empty and the address
                    // otherwise, and a tap reports the host's local id.
                    items(shown, key = { it.idInDatabase }) { host ->
                        Text(
                            text = host.title?.takeIf { it.isNotEmpty() } ?: host.address.orEmpty(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSelectHostId(host.idInDatabase) }
                                .padding(vertical = 12.dp),
                        )
                    }
                }
            }
        }
    }
}
