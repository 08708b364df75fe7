/*
 * Builds the new-connection list as one lazy column: a quick-connect row, four fixed shortcuts,
 * then a titled block for each entry of the filtered map. The composable keeps no state of its
 * own. The input text, its validity and every click come from the caller, and each row only calls
 * back the matching lambda, with an id where the row has one. Shortcut and ItemRow are the two row
 * shapes, and sectionTitle gives each section its header string.
 */
package newconnection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import connectionusecases.NewConnectionItem
import connectionusecases.NewConnectionSection

/**
 * The new-connection dialog's content: the quick-connect field with its Connect button (enabled
 * while the text reads as a connection), the shortcuts (local terminal, serial, SFTP, devices on
 * the local network), then the recent connections, groups and hosts of [filteredItems]. A group
 * click opens that group; serial goes to its promotion while the Pro icon shows.
 */
@Composable
fun NewConnectionContent(
    onSelectHostId: (Long) -> Unit,
    onSelectRecentHostId: (Long) -> Unit,
    onSelectRecentConnectionId: (Long) -> Unit,
    onSerialConnect: () -> Unit,
    onSerialPromo: () -> Unit,
    onLocalConnect: () -> Unit,
    onOpenNewSftpConnection: () -> Unit,
    onBonjourSearch: () -> Unit,
    filteredItems: Map<NewConnectionSection, List<NewConnectionItem>>,
    isPaywallIconVisible: Boolean,
    quickConnectInput: TextFieldValue,
    isValidUri: Boolean,
    onQuickConnectInputChange: (TextFieldValue) -> Unit,
    onConnectClick: () -> Unit,
    onGroupClick: (Long) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Everything sits in one LazyColumn, so the quick-connect field scrolls away with the list;
    // the fixed rows are single items, and the map's sections follow in the map's iteration order.
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The field takes weight 1f, so the Button keeps its natural width and the field
                // fills the rest of the row. The onGo action is guarded by isValidUri, so pressing
                // Go on text that is not a connection does nothing, which is the same rule as the
                // button's enabled flag.
                OutlinedTextField(
                    value = quickConnectInput,
                    onValueChange = onQuickConnectInputChange,
                    placeholder = { Text(stringResource(R.string.new_connection_quick_connect_placeholder)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = { if (isValidUri) onConnectClick() }),
                    modifier = Modifier.weight(1f).focusRequester(focusRequester),
                )
                // Disabled while isValidUri is false, which matches the keyboard's Go guard above,
                // so both ways of connecting follow one rule.
                Button(onClick = onConnectClick, enabled = isValidUri) {
                    Text(stringResource(R.string.connect))
                }
            }
        }
        item {
            Shortcut(R.drawable.ic_hosts_new_local, stringResource(R.string.nes_connections_empty_connect_local), false, onLocalConnect)
        }
        // One flag chooses both the Pro icon and the click target: while isPaywallIconVisible is
        // true the row shows the icon and opens onSerialPromo, otherwise it has no icon and calls
        // onSerialConnect.
        item {
            Shortcut(
                R.drawable.ic_serial_connect,
                stringResource(R.string.new_connection_variant_serial),
                isPaywallIconVisible,
                if (isPaywallIconVisible) onSerialPromo else onSerialConnect,
            )
        }
        item {
            Shortcut(R.drawable.ic_sftp_file_folder, stringResource(R.string.new_connection_variant_sftp), false, onOpenNewSftpConnection)
        }
        item {
            Shortcut(R.drawable.ic_discover_local_hosts, stringResource(R.string.nes_connections_empty_discover_local_devices), false, onBonjourSearch)
        }
        // Each section gets one header item and then one item per entry; a section whose list is
        // empty still gets its header, because nothing here skips empty lists.
        filteredItems.forEach { (section, sectionItems) ->
            item {
                Text(
                    text = stringResource(sectionTitle(section)),
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
                )
            }
            // Recent hosts and recent connections share the hosts icon but report different ids to
            // different callbacks. Groups show their host count as the subtitle, so a group of 3
            // hosts reads "3". Host rows take both icon and tint from item.icon.
            items(sectionItems) { item ->
                when (item) {
                    is NewConnectionItem.RecentHost ->
                        ItemRow(R.drawable.ic_nav_hosts, item.title, item.subtitle) { onSelectRecentHostId(item.hostId) }
                    is NewConnectionItem.RecentConnection ->
                        ItemRow(R.drawable.ic_nav_hosts, item.title, item.subtitle) { onSelectRecentConnectionId(item.connectionId) }
                    is NewConnectionItem.Group ->
                        ItemRow(R.drawable.ic_group, item.title, item.hostsCount.toString()) { onGroupClick(item.groupId) }
                    is NewConnectionItem.Host ->
                        ItemRow(item.icon.iconRes, item.title, item.subtitle, item.icon.color) { onSelectHostId(item.hostId) }
                }
            }
        }
    }
}

/**
 * Being a when expression, it must cover every NewConnectionSection, so a new section does not
 * compile until it is given a title here.
 */
private fun sectionTitle(section: NewConnectionSection): Int = when (section) {
    NewConnectionSection.RecentConnections -> R.string.connections_recent
    NewConnectionSection.Groups -> R.string.expandable_section_groups
    NewConnectionSection.Hosts -> R.string.expandable_section_hosts
}

/**
 * The trailing Pro icon uses Color.Unspecified, so the drawable keeps its own colors instead of
 * taking the list's content tint; the whole row is the click target.
 */
@Composable
private fun Shortcut(iconRes: Int, title: String, showProIcon: Boolean, onClick: () -> Unit) {
    ListItem(
        leadingContent = { Icon(ImageVector.vectorResource(iconRes), contentDescription = null) },
        headlineContent = { Text(title) },
        trailingContent = if (showProIcon) {
            { Icon(painterResource(R.drawable.upgrade_pro_icon), contentDescription = null, tint = Color.Unspecified, modifier = Modifier.size(24.dp)) }
        } else null,
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/**
 * An empty subtitle gives null supportingContent, so ListItem lays out a one-line row instead of
 * an empty second line. The tint defaults to Unspecified, which keeps the vector's own colors; of
 * the rows shown, only host rows pass a color.
 */
@Composable
private fun ItemRow(iconRes: Int, title: String, subtitle: String, tint: Color = Color.Unspecified, onClick: () -> Unit) {
    ListItem(
        leadingContent = { Icon(ImageVector.vectorResource(iconRes), contentDescription = null, tint = tint) },
        headlineContent = { Text(title) },
        supportingContent = if (subtitle.isNotEmpty()) {
            { Text(subtitle) }
        } else null,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
