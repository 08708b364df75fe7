/*
 * Shows a two-page gesture onboarding, either as a bottom sheet or as a dialog, depending on a
 * check of navigationSuiteType. Both variants hold a HorizontalPager whose two pages index into
 * phonePages or tabletPages. Each also has a header whose text depends on showGesturesOnboarding
 * and a row of page dots. Each page is a square, looping, muted video with a title and
 * description. The pager's currentPage drives the whole screen: it picks the page whose video
 * plays, which dot is filled, and what onCurrentPageChanged receives. Each video owns an ExoPlayer
 * that is built when its page enters composition and released when it leaves.
 */
package com.server.auditor.ssh.client.navigation.ui.compose

import android.view.LayoutInflater

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.server.auditor.ssh.client.R

import f1.c0_2

import orientation.LockScreenOrientation

import theme.AppTheme

import z.v3_2

/**
 * Page lambdas indexed by the tablet pager's page number. The list needs at least as many entries
 * as the pager's pageCount of 2, or indexing throws. The Triple holds background, text and accent
 * color in that order.
 */
private val tabletPages: List<@Composable (Boolean, Triple<Color, Color, Color>) -> Unit> = listOf(
    { isPlaying, colors -> GestureAnnouncementTabletFirstPage(isPlaying, colors) },
    { isPlaying, colors -> GestureAnnouncementTabletSecondPage(isPlaying, colors) },
)

/**
 * Phone counterpart of tabletPages with the same argument contract. The sheet's pager reads it by
 * page index, so its size must cover the pageCount of 2.
 */
private val phonePages: List<@Composable (Boolean, Triple<Color, Color, Color>) -> Unit> = listOf(
    { isPlaying, colors -> GestureAnnouncementPhoneFirstPage(isPlaying, colors) },
    { isPlaying, colors -> GestureAnnouncementPhoneSecondPage(isPlaying, colors) },
)

/**
 * Entry point that picks the presentation. All colors and both callbacks are passed through
 * unchanged to whichever variant is chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GestureAnnouncement(
    showGesturesOnboarding: GesturesOnboardingState,
    backgroundColor: Color,
    textColor: Color,
    accentColor: Color,
    navigationSuiteType: String,
    onDismiss: () -> Unit = {},
    onCurrentPageChanged: (Int) -> Unit = {},
) {
    // Large layouts get a dialog, everything else a bottom sheet.
    if (c0_2.l(navigationSuiteType, c0_2.b.c())) {
        // The tablet modifier adds an 8 dp shadow shaped with 20 dp rounded corners and caps the
        // size at 540 by 560 dp. These caps bound the fillMaxSize that the dialog's column applies
        // after them.
        GestureAnnouncementTablet(
            showGesturesOnboarding,
            backgroundColor,
            textColor,
            accentColor,
            onDismiss,
            onCurrentPageChanged,
            v3_2.s(v3_2.x(Modifier))
                .shadow(8.dp, RoundedCornerShape(20.dp))
                .widthIn(max = 540.dp)
                .heightIn(max = 560.dp)
                .wrapContentHeight(),
        )
    } else {
        val modifier = Modifier.wrapContentHeight()
        // With padding at 0, the bottom and horizontal paddings below add nothing. A nonzero value
        // would inset the content by that many dp on the bottom and on both sides.
        val padding = 0
        // onCurrentPageChanged and modifier are passed by name because sheetState sits between
        // them in the parameter list and keeps its default.
        GestureAnnouncementPhone(
            showGesturesOnboarding,
            backgroundColor,
            textColor,
            accentColor,
            onDismiss,
            onCurrentPageChanged = onCurrentPageChanged,
            modifier = modifier
                .padding(bottom = padding.dp)
                .padding(horizontal = padding.dp),
        )
    }
}

/**
 * Bottom-sheet variant. A caller can supply sheetState to control showing and hiding; otherwise a
 * state that skips the half-expanded step is remembered.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GestureAnnouncementPhone(
    showGesturesOnboarding: GesturesOnboardingState,
    backgroundColor: Color,
    textColor: Color,
    accentColor: Color,
    onDismiss: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onCurrentPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Composites the accent at 10% alpha over the background to get a tinted surface; each channel
    // is 0.1 × accent + 0.9 × background. For example, pure blue over white gives roughly RGB(230,
    // 230, 255). Both the sheet and its column use this color, so they match.
    val containerColor = accentColor.copy(alpha = 0.1f).compositeOver(backgroundColor)
    // A swipe down, a scrim tap and a back press all reach onDismiss. The drag handle is drawn in
    // the accent color.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = { BottomSheetDefaults.DragHandle(color = accentColor) },
    ) {
        // Pager state lives inside the sheet content, so it is created when that content composes
        // and starts at page 0.
        val pagerState = rememberPagerState(pageCount = { 2 })
        val activity = LocalActivity.current
        // LocalActivity is null when the composition is not hosted in an Activity, and the
        // orientation call is then skipped.
        if (activity != null) {
            activity.LockScreenOrientation()
        }
        // animateContentSize smooths changes in height, such as when pages with different text
        // heights swap in.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(containerColor)
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header switches only on equality with NewGestures; any other state shows the
            // generic title.
            Text(
                text = stringResource(
                    if (showGesturesOnboarding == GesturesOnboardingState.NewGestures) R.string.meet_new_gestures
                    else R.string.gesture_announcement_title
                ),
                color = textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )
            Spacer(Modifier.height(25.dp))
            // A page is told it is playing only when it is currentPage. A neighbouring page that
            // the pager composes during a swipe therefore keeps its video paused.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
                userScrollEnabled = true,
            ) { page ->
                phonePages[page](
                    pagerState.currentPage == page,
                    Triple(backgroundColor, textColor, accentColor),
                )
            }
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Draws one dot per page: the dot for currentPage is filled and the other is a 1
                // dp outline.
                for (index in 0 until 2) {
                    val selected = pagerState.currentPage == index
                    val dotSize = 10
                    Box(
                        Modifier.size(dotSize.dp)
                            .clip(CircleShape)
                            .then(
                                if (selected) Modifier.background(accentColor)
                                else Modifier.border(1.dp, accentColor, CircleShape)
                            )
                    )
                    // Only the first dot is followed by a spacer, so the row is 10 + 10 + 10 = 30
                    // dp wide with no trailing gap.
                    if (index < 1) {
                        Spacer(Modifier.width(dotSize.dp))
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            val currentPage = pagerState.currentPage
            // Runs on first composition and again whenever currentPage changes. The caller
            // therefore gets 0 first and then each new page index; settling back on the same page
            // does not repeat the call.
            LaunchedEffect(currentPage) {
                onCurrentPageChanged(currentPage)
            }
        }
    }
}

/**
 * Pages differ only in their raw video and string resources. The phone and tablet versions share
 * strings but use separate clips and layouts.
 */
@Composable
private fun GestureAnnouncementPhoneFirstPage(isPlaying: Boolean, colors: Triple<Color, Color, Color>) {
    GestureAnnouncementPhonePage(
        R.raw.gestures_tab_phone,
        colors,
        isPlaying,
        stringResource(R.string.gesture_announcement_double_tap_title),
        stringResource(R.string.gesture_announcement_double_tap_description),
    )
}

@Composable
private fun GestureAnnouncementPhoneSecondPage(isPlaying: Boolean, colors: Triple<Color, Color, Color>) {
    GestureAnnouncementPhonePage(
        R.raw.gestures_arrows_phone,
        colors,
        isPlaying,
        stringResource(R.string.gesture_announcement_long_press_arrows_title),
        stringResource(R.string.gesture_announcement_long_press_arrows_description),
    )
}

@Composable
private fun GestureAnnouncementTabletFirstPage(isPlaying: Boolean, colors: Triple<Color, Color, Color>) {
    GestureAnnouncementTabletPage(
        R.raw.gestures_tab_tablet,
        colors,
        isPlaying,
        stringResource(R.string.gesture_announcement_double_tap_title),
        stringResource(R.string.gesture_announcement_double_tap_description),
    )
}

@Composable
private fun GestureAnnouncementTabletSecondPage(isPlaying: Boolean, colors: Triple<Color, Color, Color>) {
    GestureAnnouncementTabletPage(
        R.raw.gestures_arrows_tablet,
        colors,
        isPlaying,
        stringResource(R.string.gesture_announcement_long_press_arrows_title),
        stringResource(R.string.gesture_announcement_long_press_arrows_description),
    )
}

/** The four pages for callers that hold the composer and the colors as [app.coroutines.a0_2]. */
fun showPhoneFirstPage(isPlaying: Boolean, colors: app.coroutines.a0_2, composer: androidx.compose.runtime.r_2, changed: Int) =
    showPage(composer) { GestureAnnouncementPhoneFirstPage(isPlaying, colorsOf(colors)) }

fun showPhoneSecondPage(isPlaying: Boolean, colors: app.coroutines.a0_2, composer: androidx.compose.runtime.r_2, changed: Int) =
    showPage(composer) { GestureAnnouncementPhoneSecondPage(isPlaying, colorsOf(colors)) }

fun showTabletFirstPage(isPlaying: Boolean, colors: app.coroutines.a0_2, composer: androidx.compose.runtime.r_2, changed: Int) =
    showPage(composer) { GestureAnnouncementTabletFirstPage(isPlaying, colorsOf(colors)) }

fun showTabletSecondPage(isPlaying: Boolean, colors: app.coroutines.a0_2, composer: androidx.compose.runtime.r_2, changed: Int) =
    showPage(composer) { GestureAnnouncementTabletSecondPage(isPlaying, colorsOf(colors)) }

/**
 * The cast is unchecked and does not verify the elements. A triple holding non-Color values fails
 * only when a page reads colors.second or colors.third.
 */
@Suppress("UNCHECKED_CAST")
private fun colorsOf(colors: app.coroutines.a0_2) = colors.triple as Triple<Color, Color, Color>

/**
 * Calls the page as a function of (Composer, Int), passing the unwrapped composer and 1. If the
 * lambda object does not implement that function type, the cast throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
private fun showPage(composer: androidx.compose.runtime.r_2, page: @Composable () -> Unit) {
    (page as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(androidx.compose.runtime.r_2.unwrap(composer), 1)
}

/**
 * Dialog variant. Unlike the sheet, it has a close button and reports page changes before laying
 * out its content.
 */
@Composable
fun GestureAnnouncementTablet(
    showGesturesOnboarding: GesturesOnboardingState,
    backgroundColor: Color,
    textColor: Color,
    accentColor: Color,
    onDismiss: () -> Unit,
    onCurrentPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // usePlatformDefaultWidth is false, so the caller's width cap decides the size. A back press,
    // a tap outside and the close button all call onDismiss.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Pager state is created inside the dialog content, so reopening the dialog starts again
        // at page 0.
        val pagerState = rememberPagerState(pageCount = { 2 })
        val currentPage = pagerState.currentPage
        LaunchedEffect(currentPage) {
            onCurrentPageChanged(currentPage)
        }
        // fillMaxSize fills up to the bounds the caller's modifier set, at most 540 by 560 dp when
        // called from GestureAnnouncement. The background uses the same 10% accent tint as the
        // sheet.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(accentColor.copy(alpha = 0.1f).compositeOver(backgroundColor))
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The same 20 dp gap sits above the header and below the dots.
            val verticalSpace = 20
            Spacer(Modifier.height(verticalSpace.dp))
            // Title and close button share one Box, so the title stays centered across the full
            // width while the button overlays the end. The 36 dp minimum keeps the header from
            // collapsing.
            Box(
                Modifier.fillMaxWidth()
                    .heightIn(min = 36.dp)
                    .wrapContentHeight()
            ) {
                Text(
                    text = stringResource(
                        if (showGesturesOnboarding == GesturesOnboardingState.NewGestures) R.string.meet_new_gestures
                        else R.string.gesture_announcement_title
                    ),
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline,
                )
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.padding(end = 5.dp).align(Alignment.CenterEnd),
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = accentColor)
                }
            }
            Spacer(Modifier.height(25.dp))
            // weight(1f) gives the pager all the height left after the header, spacers and dots,
            // so the pages grow or shrink with the dialog.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
                userScrollEnabled = true,
            ) { page ->
                tabletPages[page](
                    pagerState.currentPage == page,
                    Triple(backgroundColor, textColor, accentColor),
                )
            }
            // Same two-dot indicator as the sheet: filled for currentPage, outlined otherwise, 10
            // dp apart.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (index in 0 until 2) {
                    val selected = pagerState.currentPage == index
                    val dotSize = 10
                    Box(
                        Modifier.size(dotSize.dp)
                            .clip(CircleShape)
                            .then(
                                if (selected) Modifier.background(accentColor)
                                else Modifier.border(1.dp, accentColor, CircleShape)
                            )
                    )
                    if (index < 1) {
                        Spacer(Modifier.width(dotSize.dp))
                    }
                }
            }
            Spacer(Modifier.height(verticalSpace.dp))
        }
    }
}

/**
 * Phone page layout: the video on top, then the title in the text color (second) and the
 * description in the accent color (third).
 */
@Composable
private fun GestureAnnouncementPhonePage(
    rawResourceId: Int,
    colors: Triple<Color, Color, Color>,
    isPlaying: Boolean,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One 25 dp value serves as the video's corner radius and as the gaps above and below
            // the text.
            val space = 25
            // Width is capped at 340 dp, and aspectRatio(1f) sets the height equal to the width,
            // so a wide phone shows a 340 by 340 dp video.
            GestureVideoPlayer(
                rawResourceId,
                isPlaying,
                Modifier.clip(RoundedCornerShape(space.dp))
                    .widthIn(max = 340.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
            )
            Spacer(Modifier.height(space.dp))
            Text(
                text = title,
                color = colors.second,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(5.dp))
            // The description is wrapped in an AnnotatedString with no styles, and indented 10 dp
            // more than the title on each side.
            Text(
                text = buildAnnotatedString { append(description) },
                modifier = Modifier.padding(horizontal = 10.dp),
                color = colors.third,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            Spacer(Modifier.height(space.dp))
        }
    }
}

/**
 * Tablet page layout: the video takes the leftover height instead of a fixed width cap.
 */
@Composable
private fun GestureAnnouncementTabletPage(
    rawResourceId: Int,
    colors: Triple<Color, Color, Color>,
    isPlaying: Boolean,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize makes the page fill the pager's weighted height, which the video's weight then
    // shares out.
    Box(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val space = 25
            // weight(1f) gives the video the column height left after the text and spacers, and
            // aspectRatio(1f) keeps it square. A 300 dp remainder therefore yields a 300 by 300 dp
            // video if the width allows.
            GestureVideoPlayer(
                rawResourceId,
                isPlaying,
                Modifier.clip(RoundedCornerShape(space.dp))
                    .aspectRatio(1f)
                    .weight(1f),
            )
            Spacer(Modifier.height(space.dp))
            Text(
                text = title,
                color = colors.second,
                style = AppTheme.typography.title,
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = buildAnnotatedString { append(description) },
                color = colors.third,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            Spacer(Modifier.height(space.dp))
        }
    }
}

/**
 * Shows one raw video resource in a PlayerView, looping without sound, and starts or pauses it
 * according to isPlaying.
 */
@Composable
private fun GestureVideoPlayer(rawResourceId: Int, isPlaying: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // One player per resource id survives recomposition; a new id builds a new player.
    val player = remember(rawResourceId) {
        // Turns the raw resource id into a URI that ExoPlayer's raw resource data source can load.
        val uri = RawResourceDataSource.buildRawResourceUri(rawResourceId)
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(uri))
            // REPEAT_MODE_ONE loops the single clip, and volume 0 mutes it.
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
            // prepare() starts loading so playback can begin at once. playWhenReady false keeps it
            // from starting before isPlaying asks.
            prepare()
            playWhenReady = false
        }
    }
    // Re-runs whenever isPlaying flips. Swiping to a page plays its clip, and swiping away pauses
    // it at its current position.
    LaunchedEffect(isPlaying) {
        if (isPlaying) {
            player.play()
        } else {
            player.pause()
        }
    }
    // Keyed on Unit, so the player is released once, when this composable leaves composition. That
    // happens when the pager drops an off-screen page or when the sheet or dialog closes.
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    // factory runs once per view, and the inflated layout's root must be a PlayerView or the cast
    // throws. RESIZE_MODE_FIT keeps the whole frame visible within the square. The transparent
    // shutter lets the tinted background show before the first frame.
    AndroidView(
        factory = {
            val view = LayoutInflater.from(context).inflate(R.layout.gesture_player_layout, null) as PlayerView
            view.player = player
            view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            view.setShutterBackgroundColor(Color.Transparent.toArgb())
            view
        },
        modifier = modifier,
    )
}
