/*
 * Draws the tablet bar of open session tabs and a plus button that opens a popup of new-connection
 * variants. TabletConnectionsBar puts one TabletConnectionTab per style in a LazyRow inside a
 * FadingEdgesBox. When the selection changes while the bar has focus, it scrolls the row so the
 * selected tab is centred. The plus button trails the last tab while everything fits, and is
 * pinned after the row once the row can scroll. Each tab picks its background, content and icon
 * colours from selection, focus, SFTP type and the optional colours. connectionsBar and the
 * TabPlusButton wrapper convert colours, callbacks and offsets between the composer-passing and
 * Kotlin composable signatures.
 */
package app.ui.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.server.auditor.ssh.client.navigation.ui.compose.LocalTabletDimens
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId

import avatars.HostAvatar as ConnectionIcon
import avatars.SftpAvatar as SftpConnectionIcon

import icons.HostIcon

import jm.AppTheme

import jr.AppIcons
import jr.Close

import km.InactiveTabBackground

import kotlinx.coroutines.launch

/**
 * Works as a RowScope extension because it sizes itself with weight. The callbacks receive the
 * tapped tab's TypedSessionId, and onMoreClick also receives the tab's position in root
 * coordinates. Colours left null fall back to theme colours inside each tab.
 */
@Composable
fun RowScope.TabletConnectionsBar(
    list: ConnectionStylesState,
    hasTabFocus: Boolean,
    selectedTerminalColor: Color? = null,
    unselectedTerminalColor: Color? = null,
    onClick: (TypedSessionId) -> Unit,
    onMoreClick: (TypedSessionId, IntOffset) -> Unit,
    onCloseClick: (TypedSessionId) -> Unit,
    onAddNewConnectionClick: () -> Unit = {},
    showNewConnectionVariantsPopup: Boolean,
    onDismissNewConnectionVariantsPopup: () -> Unit,
    onNewConnectionVariantSelected: (NewConnectionVariant) -> Unit,
) {
    // weight(1f, fill = false) lets the bar take up to the space left in the parent row without
    // being forced to fill it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f, fill = false)
            .height(TabletConnectionsBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // Evaluates to -1 when no style is selected. Only a change in this index restarts the
        // LaunchedEffect below.
        val selectedIndex by rememberUpdatedState(list.items.indexOfFirst { it.isSelected })
        // Reading the list state during composition subscribes to it. The keyed remember therefore
        // tracks each change of the scroll flag.
        val canScrollBackward = remember(listState.canScrollBackward) { listState.canScrollBackward }
        val canScrollForward = remember(listState.canScrollForward) { listState.canScrollForward }
        // Decides where the plus button is placed: inside the LazyRow when false, after it when
        // true.
        val isScrollable = remember(canScrollForward, canScrollBackward) {
            canScrollForward || canScrollBackward
        }
        val tabletDimens = LocalTabletDimens.current
        // Converts the selected tab width to whole pixels for the centring maths. For example, 160
        // dp at density 2.0 gives 320 px.
        val selectedTabWidthPx = with(LocalDensity.current) {
            tabletDimens.selectedTabWidth.dp.toPx()
        }.toInt()

        // Auto-scroll to the selected connection when it changes
        LaunchedEffect(selectedIndex) {
            // hasTabFocus is not an effect key, so gaining focus without a selection change does
            // not trigger a scroll.
            if (selectedIndex != -1 && hasTabFocus) {
                // The scroll runs in the composition's scope rather than the effect's. A later
                // selectedIndex change therefore does not cancel a scroll already running.
                coroutineScope.launch {
                    val layoutInfo = listState.layoutInfo
                    // Layout info exists only for items currently on screen. An off-screen
                    // selected tab takes the else branch.
                    val selectedItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedIndex }
                    if (selectedItem != null) {
                        val viewportStart = layoutInfo.viewportStartOffset
                        val viewportEnd = layoutInfo.viewportEndOffset
                        val itemOffset = selectedItem.offset
                        // Offset at which the selected tab sits in the middle of the viewport
                        val centeredOffset = (viewportEnd - viewportStart) / 2 - selectedTabWidthPx / 2
                        // Example: viewport 0..1000 and a 200 px tab give centeredOffset 400. A
                        // tab sitting at 150 is animated with scroll offset -400, which leaves its
                        // start 400 px inside the viewport, i.e. centred.
                        if (selectedItem.offset != centeredOffset) {
                            listState.animateScrollToItem(
                                selectedIndex,
                                if (itemOffset < centeredOffset || itemOffset > centeredOffset) -centeredOffset else 0
                            )
                        }
                    } else {
                        // Off-screen tabs jump without animation, using the same centring offset.
                        // (1000 - 0 - 200) / 2 = 400 gives -400.
                        listState.scrollToItem(
                            selectedIndex,
                            -(layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset - selectedTabWidthPx) / 2
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Receives the scroll flags computed above and clips the row to the same 10 dp corner
            // radius as the tabs.
            FadingEdgesBox(
                canScrollBackward,
                canScrollForward,
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp))
            ) {
                LazyRow(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxHeight(),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    overscrollEffect = rememberTabsOverscrollEffect(Orientation.Horizontal)
                ) {
                    // Items are added in list order and the plus item comes last. LazyRow indices
                    // therefore equal list.items indices, which the selectedIndex scroll relies
                    // on.
                    for (style in list.items) {
                        item {
                            val isSftp = style.sessionId is TypedSessionId.Sftp
                            TabletConnectionTab(
                                title = style.title,
                                icon = style.icon,
                                color = style.color,
                                foregroundColor = if (style.isSelected && !isSftp) {
                                    style.accentColor
                                } else {
                                    selectedTerminalColor
                                },
                                selectedColor = if (!isSftp) {
                                    style.backgroundColor
                                } else {
                                    null
                                },
                                id = style.sessionId,
                                hovered = hasTabFocus,
                                selected = style.isSelected,
                                onClick = onClick,
                                onMoreClick = onMoreClick,
                                onClose = onCloseClick
                            )
                        }
                    }
                    // While nothing scrolls, the button sits right after the last tab. Once the
                    // row overflows it moves outside the list so it stays visible.
                    if (!isScrollable) {
                        item {
                            TabPlusButton(
                                selectedTerminalColor,
                                unselectedTerminalColor,
                                hasTabFocus,
                                showNewConnectionVariantsPopup,
                                onAddNewConnectionClick,
                                onNewConnectionVariantSelected,
                                onDismissNewConnectionVariantsPopup
                            )
                        }
                    }
                }
            }
        }

        // Separates the tabs from whatever follows only when at least one tab exists.
        if (list.items.isNotEmpty()) {
            Spacer(modifier = Modifier.width(5.dp))
        }

        if (isScrollable) {
            TabPlusButton(
                selectedTerminalColor,
                unselectedTerminalColor,
                hasTabFocus,
                showNewConnectionVariantsPopup,
                onAddNewConnectionClick,
                onNewConnectionVariantSelected,
                onDismissNewConnectionVariantsPopup
            )
        }

        Spacer(modifier = Modifier.width(5.dp))
    }
}

/**
 * Draws one tab and routes tap, long press and close to the callbacks with its id. Long press also
 * reports the tab's last known root position, for example to anchor a menu.
 */
@Composable
private fun TabletConnectionTab(
    title: String,
    icon: HostIcon,
    color: Color,
    foregroundColor: Color?,
    selectedColor: Color?,
    id: TypedSessionId,
    hovered: Boolean = false,
    selected: Boolean = false,
    onClick: (TypedSessionId) -> Unit,
    onMoreClick: (TypedSessionId, IntOffset) -> Unit,
    onClose: (TypedSessionId) -> Unit,
) {
    val tabletDimens = LocalTabletDimens.current
    val isSftp = id is TypedSessionId.Sftp
    // The selected tab is wider. This width is what the bar's centring calculation assumes.
    val tabWidth = if (selected) tabletDimens.selectedTabWidth.dp else tabletDimens.tabWidth.dp
    // The first matching case wins. A selected tab with selectedColor lays its colour at 20% alpha
    // over selectedColor. A selected SFTP tab (selectedColor null) uses the theme background. An
    // unselected tab in a focused bar with a foreground colour uses that colour at 10% alpha.
    val backgroundColor = when {
        selected && selectedColor != null -> {
            color.copy(alpha = 0.2f).compositeOver(selectedColor)
        }

        selected -> {
            AppTheme.colors.selectedTabBackground
        }

        hovered && foregroundColor != null -> {
            foregroundColor.copy(alpha = 0.1f)
        }

        hovered -> {
            AppTheme.colors.activeTabBackground
        }

        else -> {
            InactiveTabBackground
        }
    }
    // A selected non-SFTP tab shows its own colour. A selected SFTP tab uses the theme content
    // colour. Otherwise the foreground colour wins, then the focused theme colour, then white.
    val contentColor = when {
        selected && !isSftp -> color
        selected && isSftp -> AppTheme.colors.selectedTabContent
        foregroundColor != null -> foregroundColor
        hovered -> AppTheme.colors.activeTabContent
        else -> Color.White
    }
    // Only SFTP icons read this value. Non-SFTP branches below never use the Unspecified result.
    val iconColor = if (isSftp) {
        if (!selected && hovered) {
            foregroundColor?.copy(alpha = 0.3f) ?: AppTheme.colors.selectedTabBackground
        } else {
            icon.color
        }
    } else {
        Color.Unspecified
    }
    // Starts at (0, 0) until the first placement. After that, each layout pass updates it, so a
    // long press reports the latest position.
    var position by remember {
        mutableStateOf(IntOffset(0, 0))
    }
    // Ripples match the tab's foreground colour when one exists.
    val rippleColor = foregroundColor ?: AppTheme.colors.selectedTabContent
    val rippleConfiguration = RippleConfiguration(
        rippleColor,
        RippleAlpha(
            draggedAlpha = 0.3f,
            focusedAlpha = 0.1f,
            hoveredAlpha = 0.1f,
            pressedAlpha = 0.2f
        )
    )
    val hapticFeedback = LocalHapticFeedback.current
    // Both the tab's combinedClickable and the close button below pick up this ripple
    // configuration.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfiguration
    ) {
        Surface(
            modifier = Modifier
                .width(tabWidth)
                .height(TabletConnectionsBarHeight)
                .clip(RoundedCornerShape(10.dp))
                .combinedClickable(
                    onLongClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onMoreClick(id, position)
                    },
                    onClick = {
                        onClick(id)
                    }
                )
                .onGloballyPositioned {
                    // Coordinates are truncated to whole pixels. For example, 12.7 becomes 12.
                    val offset = it.positionInRoot()
                    position = IntOffset(offset.x.toInt(), offset.y.toInt())
                },
            shape = RoundedCornerShape(10.dp),
            color = backgroundColor
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 5.dp, end = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A selected terminal tab uses its own colour on a transparent background. SFTP
                // tabs use their dedicated icon. Unselected terminal tabs tint by focus state.
                if (selected && !isSftp) {
                    ConnectionIcon(icon.iconRes, color, Color.Transparent)
                } else if (isSftp) {
                    SftpConnectionIcon(icon.iconRes, iconColor, if (selected) Color.White else contentColor)
                } else {
                    val tint = when {
                        hovered && foregroundColor != null -> foregroundColor
                        hovered -> contentColor
                        else -> color
                    }
                    // The selectedColor background is shown only while the bar is unfocused, and
                    // only for tabs that have one.
                    ConnectionIcon(
                        icon.iconRes,
                        tint,
                        if (!hovered && selectedColor != null) selectedColor else Color.Transparent
                    )
                }
                Spacer(modifier = Modifier.width(5.dp))
                // weight(1f) gives the title all width left after the icon and close button. Long
                // titles end in an ellipsis on one line.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.tabTitle
                )
                // Only the selected tab can be closed. The inner Surface's onClick handles taps on
                // the button instead of the tab's click handler.
                if (selected) {
                    Spacer(modifier = Modifier.width(5.dp))
                    Surface(
                        onClick = {
                            onClose(id)
                        },
                        modifier = Modifier.size(20.dp),
                        shape = CircleShape,
                        color = Color.Transparent
                    ) {
                        // A null content description means screen readers get no label for this
                        // icon.
                        Icon(
                            AppIcons.Close,
                            null,
                            Modifier
                                .padding(4.dp)
                                .size(14.dp),
                            contentColor
                        )
                    }
                }
            }
        }
    }
}

/** [TabletConnectionsBar] for Java callers that hold the composer themselves. */
fun connectionsBar(
    rowScope: z.r2_2,
    list: ConnectionStylesState,
    hasTabFocus: Boolean,
    selectedTerminalColor: j2.r1_2?,
    unselectedTerminalColor: j2.r1_2?,
    onClick: fw.l_2,
    onMoreClick: fw.p_2,
    onCloseClick: fw.l_2,
    onAddNewConnectionClick: fw.a_2,
    showNewConnectionVariantsPopup: Boolean,
    onDismissNewConnectionVariantsPopup: fw.a_2,
    onNewConnectionVariantSelected: fw.l_2,
    composer: androidx.compose.runtime.r_2,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // Wraps the Kotlin composable in a lambda that runs it with rowScope.scope as receiver. The
    // callback types are adapted to plain Kotlin lambdas.
    val body: @Composable () -> Unit = {
        with(rowScope.scope) {
            TabletConnectionsBar(
                list,
                hasTabFocus,
                selectedTerminalColor?.let { j2.r1_2.real(it.x()) },
                unselectedTerminalColor?.let { j2.r1_2.real(it.x()) },
                { onClick.invoke(it) },
                { id, offset -> onMoreClick.invoke(id, x3.n_2.c((offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL))) },
                { onCloseClick.invoke(it) },
                { onAddNewConnectionClick.invoke() },
                showNewConnectionVariantsPopup,
                { onDismissNewConnectionVariantsPopup.invoke() },
                { onNewConnectionVariantSelected.invoke(it) },
            )
        }
    }
    // The cast treats the composable lambda as a function of a Composer and an Int. It is invoked
    // with the unwrapped composer and 1.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(androidx.compose.runtime.r_2.unwrap(composer), 1)
}

/** [TabPlusButtonKt.TabPlusButton] (the + button with its new-connection popup) for Kotlin callers. */
@Composable
fun TabPlusButton(
    primaryColor: Color?,
    secondaryColor: Color?,
    isSelected: Boolean,
    isPopupVisible: Boolean,
    onClick: () -> Unit,
    onNewConnectionVariantSelected: (NewConnectionVariant) -> Unit,
    onDismissNewConnectionVariantsPopup: () -> Unit,
) = TabPlusButtonKt.TabPlusButton(
    primaryColor?.let { j2.r1_2.j(it.value.toLong()) },
    secondaryColor?.let { j2.r1_2.j(it.value.toLong()) },
    isSelected,
    isPopupVisible,
    fw.a_2 { onClick() },
    fw.l_2 { onNewConnectionVariantSelected(it as String) },
    fw.a_2 { onDismissNewConnectionVariantsPopup() },
    androidx.compose.runtime.r_2.of(androidx.compose.runtime.currentComposer),
    0,
    0,
)
