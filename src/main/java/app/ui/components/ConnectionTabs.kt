@file:JvmName("ConnectionTabsKt")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStyle
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState
import icons.HostIcon

/** A choice of the new-connection popup: "terminal", "sftp" or "serial" (what the view model takes). */
typealias NewConnectionVariant = String

/** The tab styles of the phone and tablet connection bars. */
val ConnectionStylesState.list: List<ConnectionStyle> get() = connectionStyles
val ConnectionStylesState.items: List<ConnectionStyle> get() = connectionStyles

/** A tab's fields under the names the connection bars read. */
val ConnectionStyle.id get() = typedSessionId
val ConnectionStyle.sessionId get() = typedSessionId
val ConnectionStyle.selected: Boolean get() = isSelected
val ConnectionStyle.icon: HostIcon get() = osIcon as? HostIcon ?: HostIcon.Default

/** The tab's own colour (its scheme's text colour): the content of the selected tab and its tint. */
val ConnectionStyle.color: Color get() = primaryTextColor
val ConnectionStyle.offset: Color get() = primaryTextColor

/** The selected tab's accent (ripple and border) colour. */
val ConnectionStyle.accentColor: Color get() = selectedPrimaryTextColor

/** The terminal background the selected tab is tinted over. */
val ConnectionStyle.other: Color get() = backgroundColor

/** The host icon's drawable, as the avatars take it. */
val HostIcon.image: Int get() = iconRes

/** Height of the tablet connections bar. */
val TabletConnectionsBarHeight = TABS_CONNECTIONS_BAR_HEIGHT_DP

/**
 * A box whose start and end edges fade out while there is more to scroll that way, for the
 * horizontally scrolling tab rows.
 */
@Composable
fun FadingEdgesBox(
    showStartEdge: Boolean,
    showEndEdge: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                drawContent()
                val fade = 10.dp.toPx()
                if (showStartEdge) {
                    drawRect(
                        Brush.horizontalGradient(listOf(Color.Transparent, Color.Black), 0f, fade),
                        blendMode = BlendMode.DstIn,
                    )
                }
                if (showEndEdge) {
                    drawRect(
                        Brush.horizontalGradient(listOf(Color.Black, Color.Transparent), size.width - fade, size.width),
                        blendMode = BlendMode.DstIn,
                    )
                }
            },
        content = content,
    )
}
