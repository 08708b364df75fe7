/*
 * Lays out the local-network discovery screen: a top bar with a centred title, an optional back
 * arrow and a close button, then an optional progress bar above a scrolling list of results. All
 * state comes in through the parameters and every user action goes out through the callbacks, so
 * the caller owns the search, the list and the navigation.
 */
package bonjour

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
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.hosts.NsdSearchResult

/**
 * The SSH servers found on the local network, each with its address and port; a pick goes to
 * [onHostSelected]. A bar runs while the search does; back (when [showBackButton]) leaves the
 * screen, close dismisses the whole dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoverLocalDevicesScreen(
    isSearching: Boolean,
    foundHosts: List<NsdSearchResult>,
    onHostSelected: (NsdSearchResult) -> Unit,
    onDismissRequest: () -> Unit,
    onNavigateBack: () -> Unit,
    showBackButton: Boolean,
    modifier: Modifier = Modifier,
) {
    // The content column takes the Scaffold's inner paddings, so the bar and the list begin below
    // the top bar rather than under it.
    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.discover_local_hosts)) },
                navigationIcon = {
                    if (showBackButton) {
                        // With showBackButton false the navigation slot stays empty and the screen
                        // offers no back action.
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = {
                    IconButton(onClick = onDismissRequest) {
                        // Close is shown in every case and calls onDismissRequest, separately from
                        // back.
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPaddings ->
        Column(Modifier.padding(innerPaddings).fillMaxSize()) {
            // Only the bar depends on isSearching; the list below is drawn either way, so hosts
            // found so far stay tappable while the search goes on, and an empty list shows
            // nothing.
            if (isSearching) {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows carry no key, so they are tracked by position; each row's click passes that
                // row's own result.
                items(foundHosts) { result ->
                    ListItem(
                        headlineContent = { Text(result.name) },
                        supportingContent = { Text("${result.address}:${result.port}") },
                        modifier = Modifier.clickable { onHostSelected(result) },
                    )
                }
            }
        }
    }
}
