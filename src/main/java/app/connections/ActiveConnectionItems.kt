/*
 * The three public cards, for terminal, SFTP and port-forwarding sessions, only map their inputs
 * onto the private ActiveConnectionCard, which owns all tap, long-press, checkbox and close
 * handling. The cards differ only in subtitle, icon and colours. Selection state belongs to the
 * caller: isSelected and actionMode just decide what is drawn and which callback a tap reaches,
 * and every card callback receives the session's TypedSessionId. RecentConnectionsList stands
 * apart and reports a host id instead. HostIconBadge draws the icon tile for both.
 */
package app.connections

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.components.GroupHostItemData
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import icons.HostIcon

/*
 * The cards of the connections screen's grid (one per open session) and its list of recent
 * connections. A tap opens the session, or in action mode selects it; a long press selects; the
 * close button ends the session.
 */

/** An open terminal session, in its terminal's colours. */
@Composable
fun ActiveTerminalConnectionItem(
    connection: ConnectionStyle,
    isSelected: Boolean,
    actionMode: Boolean,
    onOpen: (TypedSessionId) -> Unit,
    onDisconnect: (TypedSessionId) -> Unit,
    onSelect: (TypedSessionId) -> Unit,
) {
    // Terminal cards take their colours from the session's ConnectionStyle. An osIcon that is not
    // a HostIcon, null included, falls back to HostIcon.Default.
    ActiveConnectionCard(
        title = connection.title,
        subtitle = connection.description,
        icon = connection.osIcon as? HostIcon ?: HostIcon.Default,
        background = connection.backgroundColor,
        content = connection.primaryTextColor,
        typedSessionId = connection.typedSessionId,
        isSelected = isSelected,
        actionMode = actionMode,
        onOpen = onOpen,
        onDisconnect = onDisconnect,
        onSelect = onSelect,
    )
}

/** An open SFTP session. */
@Composable
fun ActiveSftpConnectionItem(
    title: String,
    typedSessionId: TypedSessionId.Sftp,
    hostIcon: Any?,
    isSelected: Boolean,
    actionMode: Boolean,
    onSelect: (TypedSessionId) -> Unit,
    onOpen: (TypedSessionId) -> Unit,
    onDisconnect: (TypedSessionId) -> Unit,
) {
    // SFTP cards use a fixed "SFTP" subtitle and the theme's surfaceVariant colours, so they look
    // alike whatever the terminal theme is. The icon falls back the same way as for terminals.
    ActiveConnectionCard(
        title = title,
        subtitle = "SFTP",
        icon = hostIcon as? HostIcon ?: HostIcon.Default,
        background = MaterialTheme.colorScheme.surfaceVariant,
        content = MaterialTheme.colorScheme.onSurfaceVariant,
        typedSessionId = typedSessionId,
        isSelected = isSelected,
        actionMode = actionMode,
        onOpen = onOpen,
        onDisconnect = onDisconnect,
        onSelect = onSelect,
    )
}

/** An active port-forwarding rule: its label and the address it forwards. */
@Composable
fun ActivePortForwardingItem(
    title: String,
    typedSessionId: TypedSessionId.PortForwarding,
    address: String,
    isSelected: Boolean,
    actionMode: Boolean,
    onSelect: (TypedSessionId) -> Unit,
    onOpen: (TypedSessionId) -> Unit,
    onDisconnect: (TypedSessionId) -> Unit,
) {
    // Port-forwarding cards always show the default icon, with the forwarded address as their
    // subtitle.
    ActiveConnectionCard(
        title = title,
        subtitle = address,
        icon = HostIcon.Default,
        background = MaterialTheme.colorScheme.surfaceVariant,
        content = MaterialTheme.colorScheme.onSurfaceVariant,
        typedSessionId = typedSessionId,
        isSelected = isSelected,
        actionMode = actionMode,
        onOpen = onOpen,
        onDisconnect = onDisconnect,
        onSelect = onSelect,
    )
}

/** The recent connections above the empty state; a tap connects again to that host. */
@Composable
fun RecentConnectionsList(
    recentConnections: List<GroupHostItemData>,
    onStartRecentTerminalConnection: (hostId: Long) -> Unit,
    onStartTerminalConnection: (hostId: Long) -> Unit,
) {
    // With no recent connections nothing is emitted, not even the heading.
    if (recentConnections.isEmpty()) return
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.connections_recent),
            style = MaterialTheme.typography.titleSmall,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        // Uses forEach inside a Column rather than a lazy list, so every entry is composed at
        // once.
        recentConnections.forEach { item ->
            ListItem(
                headlineContent = { Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                supportingContent = { Text(item.subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                leadingContent = { HostIconBadge(item.icon) },
                modifier = Modifier.combinedClickableCompat {
                    // A saved host connects as itself; a history entry starts its recorded connection.
                    if (item.type == "HOST_ITEM_TYPE") onStartTerminalConnection(item.id) else onStartRecentTerminalConnection(item.id)
                },
            )
        }
    }
}

/**
 * Lays out the icon, two text lines and one trailing control. In action mode a tap calls onSelect;
 * outside it a tap calls onOpen. A long press calls onSelect in both modes, so what selecting
 * means is left to the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ActiveConnectionCard(
    title: String,
    subtitle: String,
    icon: HostIcon,
    background: Color,
    content: Color,
    typedSessionId: TypedSessionId,
    isSelected: Boolean,
    actionMode: Boolean,
    onOpen: (TypedSessionId) -> Unit,
    onDisconnect: (TypedSessionId) -> Unit,
    onSelect: (TypedSessionId) -> Unit,
) {
    // Modifier order matters. clip comes before background so the fill is rounded, and padding
    // comes after combinedClickable so the whole card, padding included, is the touch target.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(background)
            .combinedClickable(
                onClick = { if (actionMode) onSelect(typedSessionId) else onOpen(typedSessionId) },
                onLongClick = { onSelect(typedSessionId) },
            )
            .padding(12.dp),
    ) {
        HostIconBadge(icon)
        // weight(1f) gives the text column all the space the badge and trailing control leave, so
        // long titles ellipsize instead of pushing the control off the card.
        Column(Modifier.weight(1f).padding(horizontal = 10.dp)) {
            Text(title, color = content, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            Text(subtitle, color = content, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
        // Action mode swaps the close button for a checkbox, so a card cannot disconnect its
        // session while selecting. The checkbox reports through onSelect, just like a tap.
        if (actionMode) {
            Checkbox(checked = isSelected, onCheckedChange = { onSelect(typedSessionId) })
        } else {
            IconButton(onClick = { onDisconnect(typedSessionId) }) {
                // The tint uses the card's content colour, so the close icon matches the text on
                // either background.
                Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close), tint = content)
            }
        }
    }
}

/**
 * Draws a 32 dp rounded tile in the icon's background colour with a 20 dp tinted glyph centred on
 * it. The glyph's contentDescription is null, so screen readers skip it.
 */
@Composable
private fun HostIconBadge(icon: HostIcon) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).background(icon.background),
    ) {
        Icon(painterResource(icon.iconRes), contentDescription = null, tint = icon.color, modifier = Modifier.size(20.dp))
    }
}

/**
 * A click-only wrapper over combinedClickable, so RecentConnectionsList's items need no
 * ExperimentalFoundationApi opt-in of their own.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.combinedClickableCompat(onClick: () -> Unit): Modifier = combinedClickable(onClick = onClick)
