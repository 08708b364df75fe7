/*
 * Shows a four-page announcement about SFTP features in a full-screen dialog that fades and slides
 * in and out as the isVisible flag changes. SftpAnnouncementScreen uses the tablet layout when the
 * navigation suite is a rail and the phone layout otherwise. Each layout has its own pager state,
 * a row of page dots and an accent button that either moves to the next page or finishes. Pages
 * come from the phonePages or tabletPages lists, and each entry passes one drawable and three
 * strings to a shared page composable that bolds one phrase of the description. Page changes go up
 * through onPageChanged, and the close icon and the last-page button both call onClose.
 */
package sftp.presentation

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.components2.AccentButton
import orientation.LockScreenOrientation
import theme.AppTheme
import com.server.auditor.ssh.client.R
import kotlinx.coroutines.launch

/**
 * Entry point. The caller keeps the component in the tree and flips isVisible to show or hide it,
 * rather than removing it, so the exit animation can run. onClose is called when the user leaves,
 * and onPageChanged receives the zero-based index of the page now shown.
 */
@Composable
fun SftpAnnouncementScreen(
    isVisible: Boolean = true,
    navigationSuiteType: NavigationSuiteType,
    onClose: () -> Unit = {},
    onPageChanged: (position: Int) -> Unit = {}
) {
    // The state is remembered once with the first isVisible value, so a screen that starts visible
    // appears without an enter animation. Later changes of the flag reach the state only through
    // the assignment on the next line, which runs on every recomposition.
    val visibleState = remember { MutableTransitionState(isVisible) }
    visibleState.targetState = isVisible

    // The dialog stays shown until the exit animation has finished
    if (visibleState.currentState || visibleState.targetState) {
        // Back presses and taps outside do not dismiss the dialog, so the close icon and the final
        // Done button are the ways out shown here. usePlatformDefaultWidth = false and
        // decorFitsSystemWindows = false let the content span the whole window, which is why the
        // children add status-bar and navigation-bar padding themselves.
        Dialog(
            onDismissRequest = onClose,
            properties =
                DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
        ) {
            // The slide offset is a quarter of the content width. For a 400 px wide card, it
            // enters from 100 px to the right and leaves toward 100 px to the right while it fades
            // over 250 ms.
            AnimatedVisibility(
                visibleState = visibleState,
                enter =
                    fadeIn(animationSpec = tween(250)) +
                        slideInHorizontally(
                            animationSpec = tween(250),
                            initialOffsetX = { fullWidth -> fullWidth / 4 }
                        ),
                exit =
                    fadeOut(animationSpec = tween(250)) +
                        slideOutHorizontally(
                            animationSpec = tween(250),
                            targetOffsetX = { fullWidth -> fullWidth / 4 }
                        )
            ) {
                // Only NavigationRail selects the tablet layout. Every other NavigationSuiteType,
                // including bars and drawers, gets the phone layout.
                if (navigationSuiteType == NavigationSuiteType.NavigationRail) {
                    // The modifier order matters here. widthIn and heightIn cap the card at 540 by
                    // 560 dp before fillMaxSize, so fillMaxSize fills only up to those caps.
                    // Placing fillMaxSize first would let the card stretch across the whole
                    // window.
                    TabletAnnouncementScreen(
                        action = onClose,
                        onPageChanged = onPageChanged,
                        modifier =
                            Modifier.statusBarsPadding()
                                .navigationBarsPadding()
                                .shadow(elevation = 8.dp, shape = RoundedCornerShape(20.dp))
                                .widthIn(max = 540.dp)
                                .heightIn(max = 560.dp)
                                .fillMaxSize()
                    )
                } else {
                    // Without size caps, the phone card fills the whole dialog window inside the
                    // system bar insets.
                    PhoneAnnouncementContent(
                        action = onClose,
                        onPageChanged = onPageChanged,
                        modifier =
                            Modifier.statusBarsPadding()
                                .navigationBarsPadding()
                                .shadow(elevation = 8.dp, shape = RoundedCornerShape(20.dp))
                                .fillMaxSize()
                    )
                }
            }
        }
    }
}

/**
 * Tablet layout: a header with a centred title and a close icon at the end, a pager, dot
 * indicators and a width-capped button. The page count of 4 here must match the size of
 * tabletPages, the repeat(4) in the dot row and the "< 3" last-page checks.
 */
@Composable
private fun TabletAnnouncementScreen(
    action: () -> Unit,
    onPageChanged: (position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The pager asks this lambda for its page count. Any value other than 4 would break the match
    // with the tabletPages list it indexes.
    val pageCount = { 4 }
    val pagerState =
        rememberPagerState(
            initialPage = 0,
            pageCount = pageCount
        )
    val currentPage = pagerState.currentPage

    // The effect is keyed on the page index, so it runs once on first composition, reporting page
    // 0 when the dialog opens. It runs again only when the current page changes, not on every
    // recomposition.
    LaunchedEffect(currentPage) {
        onPageChanged(currentPage)
    }

    // This scope gives the button a coroutine for the suspending animateScrollToPage call, and it
    // is cancelled when this composable leaves the tree.
    val scope = rememberCoroutineScope()

    Column(
        modifier =
            modifier.fillMaxSize()
                .background(AppTheme.colors.secondaryBackground)
                .animateContentSize(),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        // The title is centred over the full width while the close button is pinned to the end of
        // the same box. Because of that, the button's width does not push the title off centre.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .heightIn(min = 36.dp)
                    .wrapContentHeight()
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = R.string.new_sftp_announcement_title),
                style = AppTheme.typography.heading2,
                color = AppTheme.colors.primaryText,
                textAlign = TextAlign.Center
            )
            IconButton(
                modifier = Modifier.padding(end = 5.dp).align(Alignment.CenterEnd),
                onClick = action,
                content = {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(id = R.drawable.new_sftp_ic_close_announcement),
                        tint = AppTheme.colors.primaryText,
                        contentDescription = null
                    )
                }
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Center: Pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
            userScrollEnabled = true
        ) { page ->
            tabletPages[page]()
        }

        // Draws one 10 dp dot per page. The dot for the current page is filled and the others are
        // outlined rings of the same colour.
        Row(horizontalArrangement = Arrangement.Center) {
            repeat(4) { iteration ->
                val isSelected = pagerState.currentPage == iteration
                Box(
                    modifier =
                        Modifier.size(10.dp)
                            .clip(CircleShape)
                            .then(
                                if (isSelected) {
                                    Modifier.background(AppTheme.colors.secondaryText)
                                } else {
                                    Modifier.border(
                                        1.dp,
                                        AppTheme.colors.secondaryText,
                                        CircleShape
                                    )
                                }
                            )
                )
                // Adds a gap only after dots 0 to 2, giving three gaps for four dots and no
                // trailing space after the last one.
                if (iteration < 3) {
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Bottom: Button
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AccentButton(
                modifier =
                    Modifier
                        .widthIn(max = 355.dp)
                        .fillMaxWidth(),
                onClick = {
                    scope.launch {
                        // currentPage is the value read during the last composition. Example: on
                        // page 1 a tap scrolls to page 2. On page 3, the last index, the button
                        // calls action instead of scrolling, so it acts as Done.
                        if (currentPage < 3) {
                            pagerState.animateScrollToPage(currentPage + 1)
                        } else {
                            action()
                        }
                    }
                }
            ) {
                // The label follows the same page check as the click handler, reading Next on
                // pages 0 to 2 and Done on page 3.
                Text(
                    text = stringResource(id = if (currentPage < 3) R.string.next else R.string.done)
                )
            }
        }
    }
}

/**
 * Phone layout: a close icon at the top-start, a title, a pager, dot indicators and a full-width
 * button. It uses the same page count of 4 and the same last-page rule as the tablet layout.
 */
@Composable
private fun PhoneAnnouncementContent(
    action: () -> Unit,
    onPageChanged: (position: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { 4 })

    val scope = rememberCoroutineScope()
    // LocalActivity can be null when the composition is not hosted by an Activity. In that case
    // the orientation call is skipped and the rest of the layout still renders.
    val activity: Activity? = LocalActivity.current
    if (activity != null) {
        // Runs on every composition of this layout, and only on the phone path. The tablet layout
        // does not make this call.
        activity.LockScreenOrientation()
    }

    Column(
        modifier =
            modifier.fillMaxSize()
                .background(AppTheme.colors.secondaryBackground)
                .animateContentSize(),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This fixed 64 dp box reserves the top row for the close icon, which is offset 5 dp from
        // the start and 10 dp from the top.
        Box(
            modifier = Modifier.fillMaxWidth().height(64.dp)
        ) {
            IconButton(
                onClick = action,
                modifier = Modifier.padding(start = 5.dp, top = 10.dp),
                content = {
                    Icon(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(id = R.drawable.new_sftp_ic_close_announcement),
                        tint = AppTheme.colors.primaryText,
                        contentDescription = null
                    )
                }
            )
        }

        Text(
            text = stringResource(id = R.string.new_sftp_announcement_title),
            style = AppTheme.typography.heading2,
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The pager takes the remaining height through weight(1f) and indexes phonePages by page
        // number. Its page count of 4 must equal the list's size.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState),
            userScrollEnabled = true
        ) { page ->
            phonePages[page]()
        }

        Row(
            modifier = Modifier.padding(vertical = 40.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            repeat(4) { iteration ->
                val isSelected = pagerState.currentPage == iteration
                Box(
                    modifier =
                        Modifier.size(10.dp)
                            .clip(CircleShape)
                            .then(
                                if (isSelected) {
                                    Modifier.background(AppTheme.colors.secondaryText)
                                } else {
                                    Modifier.border(
                                        1.dp,
                                        AppTheme.colors.secondaryText,
                                        CircleShape
                                    )
                                }
                            )
                )
                // As in the tablet dot row, the gap is added only between dots, giving three gaps
                // for four pages.
                if (iteration < 3) Spacer(modifier = Modifier.width(10.dp))
            }
        }

        // Read here and captured by both the effect and the button below. The effect reports the
        // index when the dialog opens and again whenever it changes.
        val currentPage = pagerState.currentPage
        LaunchedEffect(currentPage) {
            onPageChanged(currentPage)
        }

        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            AccentButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    scope.launch {
                        // Pages 0 to 2 animate forward by one page, and page 3 closes through
                        // action. The button's label on the next line follows the same rule.
                        if (currentPage < 3) {
                            pagerState.animateScrollToPage(currentPage + 1)
                        } else {
                            action()
                        }
                    }
                }
            ) {
                Text(
                    text = stringResource(id = if (currentPage < 3) R.string.next else R.string.done)
                )
            }
        }
    }
}

/**
 * Phone pages differ from their tablet counterparts only in the drawable. Title, description and
 * bold phrase come from the same string resources.
 */
@Composable
private fun PhoneFirstPage() {
    PhoneAnnouncementPage(
        drawableRes = R.drawable.new_sftp_multiselect_phone,
        title = stringResource(id = R.string.new_sftp_announcement_multiselect_title),
        description = stringResource(id = R.string.new_sftp_announcement_multiselect_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_multiselect_description_bold
            )
    )
}

@Composable
private fun PhonePastePage() {
    PhoneAnnouncementPage(
        drawableRes = R.drawable.new_sftp_paste_phone,
        title = stringResource(id = R.string.new_sftp_announcement_paste_title),
        description = stringResource(id = R.string.new_sftp_announcement_paste_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_paste_description_bold
            )
    )
}

@Composable
private fun PhoneUploadPage() {
    PhoneAnnouncementPage(
        drawableRes = R.drawable.new_sftp_upload_phone,
        title = stringResource(id = R.string.new_sftp_announcement_upload_title),
        description = stringResource(id = R.string.new_sftp_announcement_upload_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_upload_description_bold
            )
    )
}

@Composable
private fun PhoneTransferPage() {
    PhoneAnnouncementPage(
        drawableRes = R.drawable.new_sftp_transfer_phone,
        title = stringResource(id = R.string.new_sftp_announcement_transfer_title),
        description = stringResource(id = R.string.new_sftp_announcement_transfer_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_transfer_description_bold
            )
    )
}

/**
 * Shared phone page body: an image, a title and a description in which one phrase is drawn bold.
 * The caller must pass a boldDescription that occurs in description, because its position is found
 * by searching.
 */
@Composable
private fun PhoneAnnouncementPage(
    @DrawableRes drawableRes: Int,
    title: String,
    description: String,
    boldDescription: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.padding(horizontal = 20.dp).fillMaxSize()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // aspectRatio sets width divided by height. At 360 dp wide, the image is drawn about
            // 378 dp tall, since 360 / 0.953 ≈ 377.8.
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = null,
                modifier =
                    Modifier.fillMaxWidth()
                        .aspectRatio(0.953f)
            )
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = title,
                style = AppTheme.typography.heading1,
                color = AppTheme.colors.primaryText
            )
            Spacer(modifier = Modifier.height(10.dp))

            // The bold part is looked up inside the full description
            val spanStart = description.indexOf(boldDescription)
            val spanEnd = spanStart + boldDescription.length

            // The whole description is appended as plain text, and a bold weight is layered over
            // the range found above, leaving the rest in the general style.
            val annotatedText =
                buildAnnotatedString {
                    append(description)
                    addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = spanStart,
                        end = spanEnd
                    )
                }
            Text(
                text = annotatedText,
                style = AppTheme.typography.general,
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Tablet counterpart of the first phone page, pairing the tablet multiselect drawable with the
 * same three multiselect strings.
 */
@Composable
private fun TabletFirstPage() {
    TabletAnnouncementPage(
        drawableRes = R.drawable.new_sftp_multiselect_tablet,
        title = stringResource(id = R.string.new_sftp_announcement_multiselect_title),
        description = stringResource(id = R.string.new_sftp_announcement_multiselect_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_multiselect_description_bold
            )
    )
}

@Composable
private fun TabletSecondPage() {
    TabletAnnouncementPage(
        drawableRes = R.drawable.new_sftp_paste_tablet,
        title = stringResource(id = R.string.new_sftp_announcement_paste_title),
        description = stringResource(id = R.string.new_sftp_announcement_paste_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_paste_description_bold
            )
    )
}

@Composable
private fun TabletThirdPage() {
    TabletAnnouncementPage(
        drawableRes = R.drawable.new_sftp_upload_tablet,
        title = stringResource(id = R.string.new_sftp_announcement_upload_title),
        description = stringResource(id = R.string.new_sftp_announcement_upload_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_upload_description_bold
            )
    )
}

@Composable
private fun TabletFourthPage() {
    TabletAnnouncementPage(
        drawableRes = R.drawable.new_sftp_transfer_tablet,
        title = stringResource(id = R.string.new_sftp_announcement_transfer_title),
        description = stringResource(id = R.string.new_sftp_announcement_transfer_description),
        boldDescription =
            stringResource(
                id = R.string.new_sftp_announcement_transfer_description_bold
            )
    )
}

/**
 * Same structure as PhoneAnnouncementPage, but with a wider image and a 20 dp gap above the title
 * instead of 40 dp. The bold phrase must occur in description.
 */
@Composable
private fun TabletAnnouncementPage(
    @DrawableRes drawableRes: Int,
    title: String,
    description: String,
    boldDescription: String,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.padding(horizontal = 20.dp).fillMaxSize()) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            // A ratio of 1.915 makes the image much wider than tall. At 500 dp wide it is drawn
            // about 261 dp tall.
            Image(
                painter = painterResource(id = drawableRes),
                contentDescription = null,
                modifier =
                    Modifier.fillMaxWidth()
                        .aspectRatio(1.915f)
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = title,
                style = AppTheme.typography.heading1,
                color = AppTheme.colors.primaryText
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The bold part is looked up inside the full description
            val spanStart = description.indexOf(boldDescription)
            val spanEnd = spanStart + boldDescription.length

            val annotatedText =
                buildAnnotatedString {
                    append(description)
                    addStyle(
                        style = SpanStyle(fontWeight = FontWeight.Bold),
                        start = spanStart,
                        end = spanEnd
                    )
                }

            Text(
                text = annotatedText,
                style = AppTheme.typography.general,
                color = AppTheme.colors.secondaryText,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * The position in this list is the pager page number, so reordering entries reorders the phone
 * pages. The size must stay 4 to match the pager count and the dot row.
 */
private val phonePages =
    listOf<@Composable () -> Unit>(
        { PhoneFirstPage() },
        { PhonePastePage() },
        { PhoneUploadPage() },
        { PhoneTransferPage() }
    )

/**
 * The tablet pager indexes this list directly. Adding or removing an entry also requires changing
 * the page count, repeat(4) and the "< 3" checks in TabletAnnouncementScreen.
 */
private val tabletPages =
    listOf<@Composable () -> Unit>(
        { TabletFirstPage() },
        { TabletSecondPage() },
        { TabletThirdPage() },
        { TabletFourthPage() }
    )
