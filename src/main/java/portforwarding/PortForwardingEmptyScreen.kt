/*
 * Draws the empty state of the port-forwarding rules list: a title and a smaller hint line, both
 * centred and stacked in the middle of the space the screen is given.
 */
package portforwarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import vaults.EmptyScreenState

/** Shown over the rules list when the vault has no port-forwarding rules: add one with the + button. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PortForwardingEmptyScreen(state: EmptyScreenState, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so its own size or padding wraps the full-size fill
    // and the 32 dp inset that keeps text away from the edges.
    Column(
        modifier = modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centre alignment keeps each wrapped line of the title centred, not only the block.
        Text(
            text = stringResource(R.string.port_forwarding_empty_title),
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Center,
        )
        // The hint takes a fresh Modifier rather than the caller's, with an 8 dp gap below the
        // title.
        Text(
            text = stringResource(R.string.port_forwarding_empty_hint),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}
