/*
 * Draws the phone tab strip for open connections: a horizontally scrolling row with one tab per
 * entry in the connection styles state, followed by a plus button for new connections. The outer
 * composable owns the scroll state. Whenever the selected index changes, it scrolls so the
 * selected tab sits in the middle of the viewport. Each tab is drawn by the private tab
 * composable, which derives its colors from selection, SFTP type and the optional border color,
 * and reports taps, long presses with its last root position, and close taps by session id. A
 * plain function lets Java callers run the bar with their own composer.
 */
@file:JvmName("PhoneTabsConnectionsBarKt")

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
import androidx.compose.foundation.lazy.LazyItemScope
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
import avatars.HostAvatar
import avatars.SftpAvatar
import com.server.auditor.ssh.client.navigation.ui.compose.LocalTabletDimens
import com.server.auditor.ssh.client.navigation.ui.compose.viewmodels.ConnectionStylesState
import com.server.auditor.ssh.client.ssh.terminal.TypedSessionId
import icons.HostIcon
import kotlinx.coroutines.launch
import theme.AppTheme
import vectors.AppIcons
import vectors.Close

/**
 * Takes weight 1 in the enclosing row at the fixed tab-bar height; inside, the tabs box takes
 * whatever width the plus button and spacers leave.
 */
@Composable
fun RowScope.PhoneTabsConnectionsBar(
    list: ConnectionStylesState,
    selectedTabColor: Color? = null,
    tabBarColor: Color? = null,
    onClick: (TypedSessionId) -> Unit,
    onMoreClick: (TypedSessionId, IntOffset) -> Unit,
    onCloseClick: (TypedSessionId) -> Unit,
    onNewConnectionClick: () -> Unit = {},
    isNewConnectionVariantsPopupVisible: Boolean,
    onDismissNewConnectionVariantsPopup: () -> Unit,
    onNewConnectionVariantSelected: (NewConnectionVariant) -> Unit,
) {
    Row(
        modifier = Modifier
            .weight(1f, true)
            .height(TABS_CONNECTIONS_BAR_HEIGHT_DP),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // indexOfFirst yields -1 when no style is selected, and the effect below then does
        // nothing; keying the effect on this value re-runs it only when the selected position
        // changes.
        val selectedIndex by rememberUpdatedState(list.list.indexOfFirst { it.selected })
        // Snapshots of the scroll flags, re-read when they change, that tell the fading edges
        // which side has hidden tabs.
        val canScrollBackward = remember(listState.canScrollBackward) { listState.canScrollBackward }
        val canScrollForward = remember(listState.canScrollForward) { listState.canScrollForward }
        val dimens = LocalTabletDimens.current
        // Width of a selected tab in whole pixels, used as the tab's width when computing the
        // centering offset.
        val selectedTabWidthPx = with(LocalDensity.current) { dimens.width.dp.toPx() }.toInt()

        // Brings the selected tab into the middle of the visible tabs
        LaunchedEffect(selectedIndex) {
            if (selectedIndex != -1) {
                coroutineScope.launch {
                    val layoutInfo = listState.layoutInfo
                    // The selected tab is found here only if it is currently laid out in the
                    // viewport; otherwise the else branch jumps to it without measuring it.
                    val selectedItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedIndex }
                    if (selectedItem != null) {
                        val viewportStart = layoutInfo.viewportStartOffset
                        val viewportEnd = layoutInfo.viewportEndOffset
                        val itemOffset = selectedItem.offset
                        // Worked example: a viewport from 0 to 400 px and a 120 px selected tab
                        // give 400 / 2 - 120 / 2 = 140, the start offset at which the tab is
                        // centered.
                        val centeredOffset = (viewportEnd - viewportStart) / 2 - selectedTabWidthPx / 2
                        if (selectedItem.offset != centeredOffset) {
                            // A negative scroll offset places the item's start that many pixels
                            // after the viewport start, so passing -140 in the example animates
                            // the tab to offset 140; no scroll happens when the tab is already
                            // exactly there.
                            listState.animateScrollToItem(
                                selectedIndex,
                                if (itemOffset < centeredOffset || itemOffset > centeredOffset) -centeredOffset else 0
                            )
                        }
                    } else {
                        // This jump is not animated. With a 400 px viewport and a 120 px tab, the
                        // offset passed is -(400 - 120) / 2 = -140.
                        listState.scrollToItem(
                            selectedIndex,
                            -((layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset - selectedTabWidthPx) / 2)
                        )
                    }
                }
            }
        }

        Box(
            modifier = Modifier
                .weight(1f, true)
                .fillMaxHeight()
        ) {
            // Fades the left or right edge only when tabs are hidden beyond it, going by the two
            // scroll flags.
            FadingEdgesBox(
                canScrollBackward,
                canScrollForward,
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp))
            ) {
                // Clipped to the same 10 dp rounded shape as the fading box, so scrolled tabs do
                // not draw past its corners.
                LazyRow(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(10.dp)),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    overscrollEffect = rememberTabsOverscrollEffect(Orientation.Horizontal)
                ) {
                    // One lazy item per style, added without keys, so items are identified by
                    // their position.
                    for (style in list.list) {
                        item {
                            // A lone tab fills the whole row width instead of using the fixed tab
                            // widths.
                            val isSingleTab = list.list.size == 1
                            val isSftp = style.id is TypedSessionId.Sftp
                            // Selected host tabs use their own accent as border color; SFTP tabs
                            // and unselected tabs get the caller's selectedTabColor, which may be
                            // null. SFTP tabs get no background color, so a selected SFTP tab
                            // falls back to theme colors.
                            PhoneConnectionTab(
                                isSingleTab = isSingleTab,
                                title = style.title,
                                icon = style.icon,
                                accentColor = style.offset,
                                borderColor = if (style.selected && !isSftp) style.accentColor else selectedTabColor,
                                backgroundColor = if (!isSftp) style.other else null,
                                sessionId = style.id,
                                isSelected = style.selected,
                                onClick = onClick,
                                onMoreClick = onMoreClick,
                                onCloseClick = onCloseClick
                            )
                        }
                    }
                }
            }
        }
        // The gap before the plus button exists only when there is at least one tab.
        if (list.list.isNotEmpty()) {
            Spacer(Modifier.width(10.dp))
        }
        TabPlusButton(
            selectedTabColor,
            tabBarColor,
            true,
            isNewConnectionVariantsPopupVisible,
            onNewConnectionClick,
            onNewConnectionVariantSelected,
            onDismissNewConnectionVariantsPopup
        )
        Spacer(Modifier.width(10.dp))
    }
}

/**
 * Draws a single tab whose width, colors, avatar and close button depend on selection and on
 * whether the session is SFTP.
 */
@Composable
private fun LazyItemScope.PhoneConnectionTab(
    isSingleTab: Boolean = true,
    title: String,
    icon: HostIcon,
    accentColor: Color,
    borderColor: Color?,
    backgroundColor: Color?,
    sessionId: TypedSessionId,
    isSelected: Boolean = false,
    onClick: (TypedSessionId) -> Unit,
    onMoreClick: (TypedSessionId, IntOffset) -> Unit,
    onCloseClick: (TypedSessionId) -> Unit,
) {
    val dimens = LocalTabletDimens.current
    val isSftp = sessionId is TypedSessionId.Sftp
    val tabWidth = if (isSelected) dimens.width.dp else dimens.unselectedWidth.dp
    // Chosen in order: a selected tab with a background blends its accent at 20% alpha over that
    // background; a selected tab without one uses the theme's selected background; an unselected
    // tab with a border color shows it at 10% alpha; otherwise the theme tab background.
    val containerColor = if (isSelected && backgroundColor != null) {
        accentColor.copy(alpha = 0.2f).compositeOver(backgroundColor)
    } else if (isSelected) {
        AppTheme.colors.selectedTabBackground
    } else if (borderColor != null) {
        borderColor.copy(alpha = 0.1f)
    } else {
        AppTheme.colors.tabBackground
    }
    // Selected host tabs use their accent for text and icons, selected SFTP tabs use the theme's
    // selected content color, and unselected tabs use the border color when given, else the
    // theme's tab content color.
    val contentColor = if (isSelected && !isSftp) {
        accentColor
    } else if (isSelected && isSftp) {
        AppTheme.colors.selectedTabContent
    } else if (borderColor != null) {
        borderColor
    } else {
        AppTheme.colors.tabContent
    }
    // Only SFTP avatars read this, and non-SFTP tabs get Color.Unspecified. An unselected SFTP tab
    // with a border color shows it at 30% alpha.
    val sftpIconColor = if (isSftp) {
        if (isSelected) {
            icon.color
        } else if (borderColor != null) {
            borderColor.copy(alpha = 0.3f)
        } else {
            AppTheme.colors.selectedTabBackground
        }
    } else {
        Color.Unspecified
    }
    // Position of the tab in the root, handed to the "more" menu on long click
    var anchorOffset by remember { mutableStateOf(IntOffset(0, 0)) }
    // The ripple follows the border color when there is one, with alpha 0.2 when pressed and 0.3
    // while dragged. It is set through the composition local so the clickable below picks it up.
    val rippleColor = borderColor ?: AppTheme.colors.selectedTabContent
    val rippleConfiguration = RippleConfiguration(rippleColor, RippleAlpha(0.3f, 0.1f, 0.1f, 0.2f))
    val hapticFeedback = LocalHapticFeedback.current

    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        // Clipping before combinedClickable keeps the ripple inside the rounded corners. The
        // long-press handler reads anchorOffset, which stays (0, 0) until the first layout pass
        // records the tab's position.
        Surface(
            modifier = (if (isSingleTab) Modifier.fillParentMaxWidth() else Modifier.width(tabWidth))
                .height(TABS_CONNECTIONS_BAR_HEIGHT_DP)
                .clip(RoundedCornerShape(10.dp))
                .combinedClickable(
                    onLongClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onMoreClick(sessionId, anchorOffset)
                    },
                    onClick = { onClick(sessionId) }
                )
                .onGloballyPositioned {
                    val position = it.positionInRoot()
                    // Fractional pixels are truncated toward zero, so x = 12.7 becomes 12.
                    anchorOffset = IntOffset(position.x.toInt(), position.y.toInt())
                },
            shape = RoundedCornerShape(10.dp),
            color = containerColor
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 5.dp, end = 5.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Host avatars take the accent when selected, otherwise the border or content
                // color. SFTP avatars get sftpIconColor, and white instead of the content color
                // when selected.
                if (isSelected && !isSftp) {
                    HostAvatar(icon.image, accentColor, Color.Transparent)
                } else if (isSftp) {
                    SftpAvatar(icon.image, sftpIconColor, if (isSelected) Color.White else contentColor)
                } else {
                    HostAvatar(icon.image, borderColor ?: contentColor, Color.Transparent)
                }
                Spacer(Modifier.width(5.dp))
                // The weight gives the title all width left after the avatar and close button, so
                // long titles stay on one line and end in an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.label
                )
                // Only the selected tab shows the close button, so closing a tab first needs a tap
                // to select it.
                if (isSelected) {
                    Spacer(Modifier.width(5.dp))
                    Surface(
                        onClick = { onCloseClick(sessionId) },
                        modifier = Modifier.size(20.dp),
                        shape = CircleShape,
                        color = Color.Transparent
                    ) {
                        Icon(
                            imageVector = AppIcons.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(4.dp)
                                .size(14.dp),
                            tint = contentColor
                        )
                    }
                }
            }
        }
    }
}

/** [PhoneTabsConnectionsBar] for Java callers that hold the composer themselves. */
fun phoneTabsConnectionsBar(
    rowScope: z.r2_2,
    list: ConnectionStylesState,
    selectedTabColor: j2.r1_2?,
    tabBarColor: j2.r1_2?,
    onClick: fw.l_2,
    onMoreClick: fw.p_2,
    onCloseClick: fw.l_2,
    onNewConnectionClick: fw.a_2,
    isNewConnectionVariantsPopupVisible: Boolean,
    onDismissNewConnectionVariantsPopup: fw.a_2,
    onNewConnectionVariantSelected: fw.l_2,
    composer: androidx.compose.runtime.r_2,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    // Wraps the call in a composable lambda inside the given row scope.
    val body: @Composable () -> Unit = {
        with(rowScope.scope) {
            // Arguments are adapted: absent colors stay null, and each callback is a Kotlin lambda
            // forwarding to the matching invoke. The more-menu offset is packed into one Long with
            // x in the high 32 bits and y in the low 32, so (3, 5) becomes 0x0000000300000005; the
            // mask keeps a negative y from setting the high bits.
            PhoneTabsConnectionsBar(
                list,
                selectedTabColor?.let { j2.r1_2.real(it.x()) },
                tabBarColor?.let { j2.r1_2.real(it.x()) },
                { onClick.invoke(it) },
                { id, offset -> onMoreClick.invoke(id, x3.n_2.c((offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL))) },
                { onCloseClick.invoke(it) },
                { onNewConnectionClick.invoke() },
                isNewConnectionVariantsPopupVisible,
                { onDismissNewConnectionVariantsPopup.invoke() },
                { onNewConnectionVariantSelected.invoke(it) },
            )
        }
    }
    // Runs the body with the caller's composer, after unwrapping, and 1 as its changed value.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(androidx.compose.runtime.r_2.unwrap(composer), 1)
}
