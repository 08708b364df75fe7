/*
 * Shows a three-page announcement when showAnnouncement is true, picking a tablet or phone layout
 * from a width size class. AnnouncementScreen calls onShown and AnnouncementDialog, which resolves
 * an AnnouncementScreenViewModel and turns its animationStage into scrim alpha, offset, scale and
 * icon color for AnnouncementPhoneContent or AnnouncementTabletContent. Each content builds a
 * three-page pager (page 0 is AnnouncementPhoneAnimatedSlide, pages 1 and 2 are feature slides),
 * indicator dots and buttons. Page changes flow back through updateCurrentPage, and each dismissal
 * reports the view model's currentPage. Stage 1 marks the icon visible, 2 lifts the scrim and adds
 * the glow, 3 adds caption, dots and buttons.
 */
package announcement.ui

import a1.g5_2
import a1.vf_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.b6_2
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.e4_2
import androidx.compose.runtime.j6_2
import androidx.compose.runtime.r6_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.w0_2
import androidx.lifecycle.o_2
import b2.c_2
import b2.m_2
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementScreenViewModel
import components.PrimaryButton
import components.SecondaryButton
import d0.f0_2
import d0.m1_2
import d0.v0_2
import f1.c0_2
import g0.g_2
import g2.s_2
import g2.v_2
import g3.h_2
import j2.g2_2
import j2.h1_2
import j2.h2_2
import j2.r1_2
import j2.t1_2
import kotlin.coroutines.EmptyCoroutineContext
import l2.f_2
import palette.textColor
import t.d0_2
import t.w1_2
import theme.AppTheme
import z.b2_2
import z.e0_2
import z.h0_2
import z.i0_2
import z.i_2
import z.k_2
import z.n2_2
import z.q1_2
import z.t2_2
import z.v3_2

/**
 * Used for both shadow colors of the icon frame on the animated slide, and only once the stage
 * reaches 2.
 */
private val accentColor = t1_2.d(4280394669L)

/**
 * Color stops for the radial glow in drawGridBackground, placed at 0, 0.4 and 1.0 of the radius;
 * the third stop is r1_2.b.f(). Each draw copies this array before passing it on, so the shared
 * instance is never handed out.
 */
private val backgroundStops = arrayOf(
    0.0f to r1_2.j(t1_2.d(4279403148L)),
    0.4f to r1_2.j(t1_2.b(1059164917)),
    1.0f to r1_2.j(r1_2.b.f())
)

/**
 * Start color of the vertical background gradient, which runs from y = 0 down to the full height
 * read from the draw scope.
 */
private val backgroundTopColor = t1_2.d(4278520092L)

/**
 * End color of that vertical gradient, reached at the bottom edge.
 */
private val backgroundBottomColor = t1_2.d(4279643211L)

/**
 * First color of the two-color gradient that fills the 100-unit rounded tile behind the launcher
 * icon on the animated slide.
 */
private val gradientStartColor = t1_2.d(4280034907L)

/**
 * Second color of the icon tile gradient.
 */
private val gradientEndColor = t1_2.d(4278585366L)

/**
 * Frame fill around the icon tile from stage 2 on; below stage 2 the frame is filled with
 * r1_2.b.f() and gets no glow.
 */
private val highlightColor = t1_2.b(654311423)

/**
 * Passed as both color arguments of v_2.b around each feature slide image, on the phone and tablet
 * pages alike.
 */
private val iconTintColor = t1_2.b(1073741824)

/**
 * Entry point: the caller fills changed with one 3-bit slot per parameter (bits 1-2 for
 * showAnnouncement, 4-5 for onShown, 7-8 for onDismissRequest), and bit 0 set rules out the skip
 * path below. onDismissRequest receives the page index the user was on.
 */
fun AnnouncementScreen(
    showAnnouncement: Boolean,
    onShown: () -> Unit,
    onDismissRequest: (Int) -> Unit,
    parentComposer: r_2,
    changed: Int
) {
    val composer = parentComposer.h(835805427)
    // A slot left at zero by the caller is filled here: the first slot gets 4 when
    // composer.b(showAnnouncement) is true and 2 otherwise, the second 32 or 16, the third 256 or
    // 128. A slot the caller already filled is kept as it is.
    var dirty = if ((changed and 6) == 0) (if (composer.b(showAnnouncement)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.G(onShown)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.G(onDismissRequest)) 256 else 128)
    }
    // 0x93 selects bit 0 plus the low bit of each slot. The body is skipped only when the value is
    // exactly 146 (2 + 16 + 128) and composer.i() is true. For example, if showAnnouncement got 4,
    // the result is 144, so the body runs.
    if ((dirty and 0x93) == 146 && composer.i()) {
        composer.M()
    } else {
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(835805427, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementScreen (AnnouncementScreen.kt:90)")
        }
        // Computed on every pass, even while the announcement is hidden. AnnouncementDialog
        // compares the resulting string against c0_2.b.c() to choose the tablet layout.
        val widthSizeClass = f1.i_2.a.a(b1.i_2.a(false, composer, 0, 1))
        if (showAnnouncement) {
            // Invoked on every composition while the announcement is visible.
            onShown()
            // Shifting right by 3 moves the onDismissRequest slot from bits 7-9 into
            // AnnouncementDialog's second slot (bits 4-6). For example, 256 becomes 32. defaults =
            // 4 marks the view model parameter as defaulted, so the dialog resolves its own
            // instance instead of using the null passed here.
            AnnouncementDialog(widthSizeClass, onDismissRequest, null, composer, (dirty shr 3) and 0x70, 4)
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    // When composer.l() returns non-null, it receives a lambda that calls this function again with
    // the same arguments and bit 0 of changed set, which keeps that later call off the skip path.
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementScreen(showAnnouncement, onShown, onDismissRequest, nextComposer, e4_2.a(changed or 1))
    }
}

/**
 * Resolves the view model if it is defaulted, derives the animated values from its stage, and
 * hands them to the tablet or phone content. In defaults, bit 1 marks widthSizeClass, bit 2
 * onDismissRequest and bit 4 the view model as defaulted.
 */
private fun AnnouncementDialog(
    widthSizeClass: String,
    onDismissRequest: (Int) -> Unit,
    viewModelParam: AnnouncementScreenViewModel?,
    parentComposer: r_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.h(1190064744)
    // A defaulted parameter gets both bits of its slot (6, later 0x30) instead of a comparison
    // result.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.W(widthSizeClass)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.G(onDismissRequest)) 32 else 16)
    }
    var viewModel = viewModelParam
    if ((changed and 0x180) == 0) {
        // The view model slot gets 256 only when the parameter is not defaulted and
        // composer.G(viewModelParam) is true. In every other case it gets 128.
        dirty = dirty or (if ((defaults and 4) == 0 && composer.G(viewModelParam)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.i()) {
        composer.M()
    } else {
        composer.H()
        // If the caller set bit 0 and composer.O() is false, the default is not recomputed and
        // viewModel keeps the passed value. A restart passes restartViewModel, which is the
        // instance resolved on an earlier pass.
        if ((changed and 1) != 0 && !composer.O()) {
            composer.M()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            // With the view model defaulted, an owner is looked up through r5.b_2.a.c. When that
            // returns null, the function throws IllegalStateException before anything is drawn.
            val owner = r5.b_2.a.c(composer, 6)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners that are o_2 provide their own defaultViewModelCreationExtras. Any other
            // owner falls back to q5.a_2.b_2.c.
            val extras = if (owner is o_2) owner.defaultViewModelCreationExtras else q5.a_2.b_2.c
            viewModel = r5.d_2.c(AnnouncementScreenViewModel::class, owner, null, null, extras, composer, 0, 0)
                as AnnouncementScreenViewModel
            // Clearing bits 7-9 drops the view model slot after resolution, so later checks see no
            // slot value for it.
            dirty = dirty and 0x380.inv()
        }
        composer.y()
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1190064744, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementDialog (AnnouncementScreen.kt:108)")
        }
        composer.X(-1633490746)
        // The dismiss lambda is rebuilt when the onDismissRequest slot equals 32 or
        // composer.G(viewModel) is true. Otherwise, or unless composer.E() returns r_2.a.a(), the
        // value from composer.E() is reused.
        val dismissChanged = ((dirty and 0x70) == 32) or composer.G(viewModel)
        var dismiss = composer.E()
        if (dismissChanged || dismiss == r_2.a.a()) {
            val dismissViewModel = viewModel
            // Dismissal reports the view model's currentPage, which the pager keeps current
            // through updateCurrentPage. The view model must be non-null by the time this lambda
            // runs; the !! throws on null.
            val dismissAction: () -> Unit = { onDismissRequest(dismissViewModel!!.currentPage) }
            dismiss = dismissAction
            composer.v(dismiss)
        }
        composer.R()
        val dialogProperties = androidx.compose.ui.window.m_2(false, false, null, false, false, null, 0, null, 228, null)
        val dialogViewModel = viewModel
        // The content lambda below reads every animated value from the view model's stage. The
        // same dismiss lambda given to this call is also rebuilt inside for the content buttons.
        androidx.compose.ui.window.b_2.a(dismiss as () -> Unit, dialogProperties, u1.m_2.d(1257887743, true,
            { contentComposer: r_2, contentChanged: Int ->
                if ((contentChanged and 3) == 2 && contentComposer.i()) {
                    contentComposer.M()
                } else {
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.p(1257887743, contentChanged, -1,
                            "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementDialog.<anonymous> (AnnouncementScreen.kt:120)")
                    }
                    val screenViewModel = dialogViewModel!!
                    // The stage is read as an Int from this state's value at each use below, so
                    // every threshold check (< 2, >= 3) sees the current stage.
                    val stageState = n5.a_2.b(screenViewModel.animationStage, null, null, null, contentComposer, 0, 7)
                    contentComposer.X(1849434622)
                    var scaleValue = contentComposer.E()
                    if (scaleValue == r_2.a.a()) {
                        // Created once with the value 1.0. AnnouncementDialogAnimation receives
                        // the same object, and the content reads its number through n() on each
                        // pass.
                        scaleValue = r.d_2.b(1.0f, 0.0f, 2, null)
                        contentComposer.v(scaleValue)
                    }
                    val scaleAnimatable = scaleValue as r.c_2
                    contentComposer.R()
                    // Scrim alpha target: 1.0 while the stage is 0 or 1, 0.0 from stage 2 on.
                    // Until stage 2 the theme background is drawn over the grid and content; after
                    // that the scrim drawing is skipped.
                    val alphaState = r.f_2.e(if (((stageState as j6_2).value as Number).toInt() < 2) 1.0f else 0.0f,
                        r.m_2.j(0.0f, 0.0f, null, 7, null), 0.0f, null, null, contentComposer, 48, 28)
                    // Vertical offset target for the icon: 50 below stage 3 and -50 from stage 3
                    // on. It is passed through x3.h_2.m and read back with r() as a Float.
                    val offsetState = r.f_2.d(x3.h_2.m(if ((stageState.value as Number).toInt() >= 3) -50f else 50f),
                        r.m_2.j(0.5f, 200.0f, null, 4, null), null, null, contentComposer, 48, 12)
                    contentComposer.X(1849434622)
                    var colorValue = contentComposer.E()
                    if (colorValue == r_2.a.a()) {
                        // The icon color state starts at r1_2.b.h(). It is created once and then
                        // handed to AnnouncementDialogAnimation, so any later color comes from
                        // there.
                        colorValue = b6_2.j(r1_2.j(r1_2.b.h()), null, 2, null)
                        contentComposer.v(colorValue)
                    }
                    val iconColorState = colorValue as c3_2<Any?>
                    contentComposer.R()
                    // The scrim color is the theme background, so the content appears to fade in
                    // from the background as the alpha drops.
                    val overlayColor = AppTheme.colors(contentComposer, 6).background()
                    contentComposer.X(-1224400529)
                    // The animation block is rebuilt when the stage state, the view model or the
                    // scale object compares as changed, and each new block receives all four
                    // inputs.
                    val animationChanged = contentComposer.W(stageState) or contentComposer.G(screenViewModel) or
                        contentComposer.G(scaleAnimatable)
                    var animation = contentComposer.E()
                    if (animationChanged || animation == r_2.a.a()) {
                        animation = AnnouncementDialogAnimation(screenViewModel, scaleAnimatable, stageState, iconColorState, null)
                        contentComposer.v(animation)
                    }
                    contentComposer.R()
                    // Unit is passed as the first argument, so the only thing that changes between
                    // passes is the block object built above.
                    w0_2.e(Unit, animation as suspend tw.m0_2.() -> Unit, contentComposer, 6)
                    // The tablet branch is taken only when widthSizeClass matches c0_2.b.c();
                    // every other value, including unexpected ones, gets the phone layout.
                    if (c0_2.l(widthSizeClass, c0_2.b.c())) {
                        contentComposer.X(146007993)
                        // The tablet modifier adds two more d_2 size calls (540 and 620) that the
                        // phone one lacks. Otherwise both apply the same v_2.b shadow (8, rounded
                        // 25), grid background and scrim.
                        val tabletModifier = v3_2.p(d_2.f(d_2.k(d_2.w(v_2.b(m_2.a_5, x3.h_2.m(8f),
                            g_2.c(x3.h_2.m(25f)), false, 0L, 0L, 28, null), 0.0f, x3.h_2.m(540f), 1, null), 0.0f,
                            x3.h_2.m(620f), 1, null), 0.0f, 1, null).gridBackground()
                            .scrim(overlayColor, ((alphaState as j6_2).value as Number).toFloat()))
                        // The stage, scale, offset and icon color are read once here and passed
                        // down as plain numbers, so the content functions only see the values from
                        // this pass.
                        val stage = (stageState.value as Number).toInt()
                        val scale = (scaleAnimatable.n() as Number).toFloat()
                        val offsetY = ((offsetState as j6_2).value as x3.h_2).r()
                        val iconColor = (iconColorState.value as r1_2).x()
                        contentComposer.X(-1633490746)
                        // This dismiss lambda checks composer.W(onDismissRequest) rather than the
                        // dirty slot used for the outer dismiss, and it calls onDismissRequest
                        // with the view model's currentPage.
                        val tabletDismissChanged = contentComposer.W(onDismissRequest) or contentComposer.G(screenViewModel)
                        var tabletDismiss = contentComposer.E()
                        if (tabletDismissChanged || tabletDismiss == r_2.a.a()) {
                            val tabletDismissAction: () -> Unit = { onDismissRequest(screenViewModel.currentPage) }
                            tabletDismiss = tabletDismissAction
                            contentComposer.v(tabletDismiss)
                        }
                        contentComposer.R()
                        contentComposer.X(5004770)
                        val tabletPageChangedChanged = contentComposer.G(screenViewModel)
                        var tabletPageChanged = contentComposer.E()
                        if (tabletPageChangedChanged || tabletPageChanged == r_2.a.a()) {
                            // Pager page changes reach the view model here. This is the source of
                            // the currentPage that dismissals report.
                            val tabletPageAction: (Int) -> Unit = { page -> screenViewModel.updateCurrentPage(page) }
                            tabletPageChanged = tabletPageAction
                            contentComposer.v(tabletPageChanged)
                        }
                        contentComposer.R()
                        // Both trailing arguments are 0, so every parameter is passed explicitly
                        // and the no-op default for onPageChanged is not used on this path.
                        AnnouncementTabletContent(tabletModifier, stage, scale, offsetY, iconColor,
                            tabletDismiss as () -> Unit, tabletPageChanged as (Int) -> Unit, contentComposer, 0, 0)
                        contentComposer.R()
                    } else {
                        contentComposer.X(147129728)
                        // The phone modifier has no width or height limits. Apart from that, and
                        // from which content function is called, this branch repeats the tablet
                        // wiring step for step.
                        val phoneModifier = v3_2.p(d_2.f(v_2.b(m_2.a_5, x3.h_2.m(8f), g_2.c(x3.h_2.m(25f)), false,
                            0L, 0L, 28, null), 0.0f, 1, null).gridBackground()
                            .scrim(overlayColor, ((alphaState as j6_2).value as Number).toFloat()))
                        val stage = (stageState.value as Number).toInt()
                        val scale = (scaleAnimatable.n() as Number).toFloat()
                        val offsetY = ((offsetState as j6_2).value as x3.h_2).r()
                        val iconColor = (iconColorState.value as r1_2).x()
                        contentComposer.X(-1633490746)
                        val phoneDismissChanged = contentComposer.W(onDismissRequest) or contentComposer.G(screenViewModel)
                        var phoneDismiss = contentComposer.E()
                        if (phoneDismissChanged || phoneDismiss == r_2.a.a()) {
                            val phoneDismissAction: () -> Unit = { onDismissRequest(screenViewModel.currentPage) }
                            phoneDismiss = phoneDismissAction
                            contentComposer.v(phoneDismiss)
                        }
                        contentComposer.R()
                        contentComposer.X(5004770)
                        val phonePageChangedChanged = contentComposer.G(screenViewModel)
                        var phonePageChanged = contentComposer.E()
                        if (phonePageChangedChanged || phonePageChanged == r_2.a.a()) {
                            val phonePageAction: (Int) -> Unit = { page -> screenViewModel.updateCurrentPage(page) }
                            phonePageChanged = phonePageAction
                            contentComposer.v(phonePageChanged)
                        }
                        contentComposer.R()
                        AnnouncementPhoneContent(phoneModifier, stage, scale, offsetY, iconColor,
                            phoneDismiss as () -> Unit, phonePageChanged as (Int) -> Unit, contentComposer, 0, 0)
                        contentComposer.R()
                    }
                    if (androidx.compose.runtime.t_2.k()) {
                        androidx.compose.runtime.t_2.o()
                    }
                }
            }, composer, 54), composer, 432, 0)
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    val restartViewModel = viewModel
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementDialog(widthSizeClass, onDismissRequest, restartViewModel, nextComposer, e4_2.a(changed or 1), defaults)
    }
}

/**
 * Phone layout: a three-page pager, then indicator dots and buttons that appear from stage 3. Bits
 * 1, 2, 4, 8, 0x10, 0x20 and 0x40 of defaults mark modifier, stage, scale, offsetY, iconTint,
 * onDismiss and onPageChanged as defaulted, in that order.
 */
private fun AnnouncementPhoneContent(
    modifier: m_2,
    stage: Int,
    scale: Float,
    offsetY: Float,
    iconTint: Long,
    onDismiss: () -> Unit,
    onPageChanged: (Int) -> Unit,
    parentComposer: r_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.h(-988835721)
    val modifierDefault = defaults and 1
    var contentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = changed or (if (composer.W(modifier)) 4 else 2)
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(stage)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(scale)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.c(offsetY)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(iconTint)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.G(onDismiss)) 131072 else 65536)
    }
    val pageChangedDefault = defaults and 0x40
    var pageChanged = onPageChanged
    if (pageChangedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.G(onPageChanged)) 1048576 else 524288)
    }
    // 0x92493 is bit 0 plus the low bit of each of the seven slots. The body is skipped only at
    // 599186 (0x92492), when every slot holds its lower value and composer.i() is true.
    if ((dirty and 0x92493) == 599186 && composer.i()) {
        composer.M()
    } else {
        // The defaulted modifier and page callback are replaced inside the non-skip branch only.
        // The restart lambda then captures these resolved values.
        if (modifierDefault != 0) {
            contentModifier = m_2.a_5
        }
        if (pageChangedDefault != 0) {
            // The default page callback ignores its page and is built once.
            composer.X(1849434622)
            var noOp = composer.E()
            if (noOp == r_2.a.a()) {
                val ignorePage: (Int) -> Unit = { _ -> }
                noOp = ignorePage
                composer.v(noOp)
            }
            pageChanged = noOp as (Int) -> Unit
            composer.R()
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-988835721, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementPhoneContent (AnnouncementScreen.kt:225)")
        }
        composer.X(1849434622)
        var pageCount = composer.E()
        if (pageCount == r_2.a.a()) {
            // The page count of 3 must stay in step with the when branches 0-2, the dot loop over
            // 0 until 3, the dot spacer check index < 2 and the button check page < 2.
            val countPages: () -> Int = { 3 }
            pageCount = countPages
            composer.v(pageCount)
        }
        composer.R()
        // The pager starts on page 0 with a zero offset fraction. pagerState.A() is read as the
        // current page everywhere below.
        val pagerState = m1_2.n(0, 0.0f, pageCount as () -> Int, composer, 390, 2)
        val currentPage = pagerState.A()
        composer.X(-1633490746)
        // The report block is rebuilt when the onPageChanged slot equals 1048576 (value 4 at bits
        // 19-21) or composer.W(pagerState) is true, so it always calls the latest callback.
        val effectChanged = ((0x380000 and dirty) == 1048576) or composer.W(pagerState)
        var pageEffect = composer.E()
        if (effectChanged || pageEffect == r_2.a.a()) {
            val notifyPage = pageChanged
            // Reads the page from pagerState when it runs, not the currentPage captured above, and
            // forwards it to the page callback. In the dialog, that callback is the view model's
            // updateCurrentPage.
            val reportPage: suspend tw.m0_2.() -> Unit = { notifyPage(pagerState.A()) }
            pageEffect = reportPage
            composer.v(pageEffect)
        }
        composer.R()
        // currentPage is passed as the first argument alongside the report block, tying each
        // report to the page read on this pass.
        w0_2.e(currentPage, pageEffect as suspend tw.m0_2.() -> Unit, composer, 0)
        // Stored once and reused by the Next button, which launches its scroll on this scope
        // value.
        var scopeValue = composer.E()
        if (scopeValue == r_2.a.a()) {
            scopeValue = w0_2.k(EmptyCoroutineContext, composer)
            composer.v(scopeValue)
        }
        val scope = scopeValue as tw.m0_2
        // Shared header text resolved once here and passed to both feature pages.
        val header = h_2.b(R.string.termiusx_meet_new_termius, composer, 6)
        val columnModifier = q.l_2.b(d_2.f(contentModifier, 0.0f, 1, null), null, null, 3, null)
        val arrangement = i_2.a
        val alignment = c_2.a
        val columnPolicy = e0_2.a(arrangement.f(), alignment.g(), composer, 54)
        val columnKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val columnLocals = composer.t()
        val columnMaterialized = b2.j_2.e(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.c_2.i_4
        val columnConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        // Every composer.J() in these layouts is paired with a later composer.x(). This column
        // closes only after the pager, the dots row and the buttons column, so new children must
        // go before that closing call.
        composer.J()
        if (composer.f()) {
            composer.a(columnConstructor)
        } else {
            composer.u()
        }
        val columnUpdater = r6_2.c(composer)
        r6_2.i(columnUpdater, columnPolicy, nodeFactory.d())
        r6_2.i(columnUpdater, columnLocals, nodeFactory.f())
        r6_2.i(columnUpdater, columnKey, nodeFactory.c())
        r6_2.g(columnUpdater, nodeFactory.a())
        r6_2.i(columnUpdater, columnMaterialized, nodeFactory.e())
        val columnScope = i0_2.a
        // The pager gets h0_2.c with 1.0f inside the column scope and full width. The dots and
        // buttons below take only the height they need.
        val pagerModifier = d_2.h(h0_2.c(columnScope, m_2.a_5, 1.0f, false, 2, null), 0.0f, 1, null)
        // stage >= 3 is passed in this argument position. The page content lambda below chooses
        // what to draw from the page index alone.
        f0_2.g(pagerState, pagerModifier, null, null, 0, 0.0f, null,
            d0.x_2.a.b(pagerState, null, null, null, 0.0f, composer, d0.x_2.b shl 15, 30), stage >= 3, false, null, null,
            null, null, u1.m_2.d(-1360299794, true, { _: v0_2, page: Int, pageComposer: r_2, pageChangedFlags: Int ->
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(-1360299794, pageChangedFlags, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementPhoneContent.<anonymous>.<anonymous> (AnnouncementScreen.kt:254)")
                }
                // Each branch opens its own key group with X and closes it with R. A new page
                // needs its own branch and key.
                when (page) {
                    0 -> {
                        pageComposer.X(-1674659665)
                        // Page 0 passes the animated values straight through, so it redraws as the
                        // stage advances.
                        AnnouncementPhoneAnimatedSlide(stage, scale, offsetY, iconTint, pageComposer, 0)
                        pageComposer.R()
                    }
                    1 -> {
                        pageComposer.X(-1674342411)
                        AnnouncementPhoneFeatureSlidePage(header, R.drawable.new_termius_x_navigation,
                            h_2.b(R.string.termiusx_new_navigation_title, pageComposer, 6),
                            h_2.b(R.string.termiusx_new_navigation_description, pageComposer, 6), pageComposer, 48)
                        pageComposer.R()
                    }
                    2 -> {
                        pageComposer.X(-1673907636)
                        AnnouncementPhoneFeatureSlidePage(header, R.drawable.new_termius_x_terminal_tabs,
                            h_2.b(R.string.termiusx_new_terminal_tabs_title, pageComposer, 6),
                            h_2.b(R.string.termiusx_new_terminal_tabs_description, pageComposer, 6), pageComposer, 48)
                        pageComposer.R()
                    }
                    else -> {
                        // Pages outside 0-2 produce only an empty group.
                        pageComposer.X(-1673486284)
                        pageComposer.R()
                    }
                }
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o()
                }
            }, composer, 54), composer, 0, 24576, 15996)
        // Below stage 3, a 48-unit spacer takes the place of the dots row.
        if (stage >= 3) {
            composer.X(566813305)
            // Vertical padding of 40 around the dots row; the tablet layout uses 20.
            val rowModifier = b2_2.p(m_2.a_5, 0.0f, x3.h_2.m(40f), 1, null)
            val rowPolicy = n2_2.b(arrangement.d(), alignment.l(), composer, 6)
            val rowKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val rowLocals = composer.t()
            val rowMaterialized = b2.j_2.e(composer, rowModifier)
            val rowConstructor = nodeFactory.b()
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d()
            }
            composer.J()
            if (composer.f()) {
                composer.a(rowConstructor)
            } else {
                composer.u()
            }
            val rowUpdater = r6_2.c(composer)
            r6_2.i(rowUpdater, rowPolicy, nodeFactory.d())
            r6_2.i(rowUpdater, rowLocals, nodeFactory.f())
            r6_2.i(rowUpdater, rowKey, nodeFactory.c())
            r6_2.g(rowUpdater, nodeFactory.a())
            r6_2.i(rowUpdater, rowMaterialized, nodeFactory.e())
            composer.X(456679107)
            // One indicator dot per page; the current page is filled.
            for (index in 0 until 3) {
                // The selection is read from pagerState for each dot, so the filled dot follows
                // the pager.
                val selected = pagerState.A() == index
                val dotSize = 8f
                val dotModifier = g2.h_2.a(d_2.p(m_2.a_5, x3.h_2.m(dotSize)), g_2.f())
                val dotFill = if (selected) {
                    t.i_2.d(m_2.a_5, r1_2.b.h(), null, 2, null)
                } else {
                    d0_2.h(m_2.a_5, x3.h_2.m(1f), r1_2.b.h(), g_2.f())
                }
                z.r_2.b(dotModifier.h(dotFill), composer, 0)
                composer.X(456705005)
                // Spacers go only between dots. Three dots get two gaps of 8, none after the last.
                if (index < 2) {
                    t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(dotSize)), composer, 6)
                }
                composer.R()
            }
            composer.R()
            composer.x()
            composer.R()
        } else {
            composer.X(567955252)
            t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(48f)), composer, 6)
            composer.R()
        }
        // Buttons appear only from stage 3; below that, a 50-unit spacer stands in.
        if (stage >= 3) {
            composer.X(568142430)
            // The page is captured once so the Next lambda scrolls relative to the page shown when
            // it was built.
            val page = pagerState.A()
            val buttonsModifier = b2_2.r(b2_2.p(d_2.h(m_2.a_5, 0.0f, 1, null), x3.h_2.m(30f), 0.0f, 2, null), 0.0f,
                0.0f, 0.0f, x3.h_2.m(32f), 7, null)
            // The buttons column stacks its children with 20 units between them and padding 30 at
            // the sides and 32 at the bottom.
            val buttonsPolicy = e0_2.a(i_2.a.o(x3.h_2.m(20f)), c_2.a.k(), composer, 6)
            val buttonsKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val buttonsLocals = composer.t()
            val buttonsMaterialized = b2.j_2.e(composer, buttonsModifier)
            val buttonsFactory = androidx.compose.ui.node.c_2.i_4
            val buttonsConstructor = buttonsFactory.b()
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d()
            }
            composer.J()
            if (composer.f()) {
                composer.a(buttonsConstructor)
            } else {
                composer.u()
            }
            val buttonsUpdater = r6_2.c(composer)
            r6_2.i(buttonsUpdater, buttonsPolicy, buttonsFactory.d())
            r6_2.i(buttonsUpdater, buttonsLocals, buttonsFactory.f())
            r6_2.i(buttonsUpdater, buttonsKey, buttonsFactory.c())
            r6_2.g(buttonsUpdater, buttonsFactory.a())
            r6_2.i(buttonsUpdater, buttonsMaterialized, buttonsFactory.e())
            // On pages 0 and 1 the user sees Next and Close; on page 2 only Done followed by a
            // 35-unit spacer.
            if (page < 2) {
                composer.X(854479404)
                composer.X(-1746271574)
                // The page is part of the rebuild check. Without it, the lambda would keep
                // scrolling from a stale page.
                val nextChanged = composer.G(scope) or composer.W(pagerState) or composer.d(page)
                var next = composer.E()
                if (nextChanged || next == r_2.a.a()) {
                    val nextAction: () -> Unit = {
                        tw.i_2.d(scope, null, null, PhoneNextPageScroll(pagerState, page, null), 3, null)
                    }
                    next = nextAction
                    composer.v(next)
                }
                composer.R()
                val nextModifier = d_2.h(m_2.a_5, 0.0f, 1, null)
                PrimaryButton(next as () -> Unit, nextModifier, false, AnnouncementScreenSingletons.phoneNextButtonLabel(),
                    composer, 3120, 4)
                composer.X(5004770)
                // The close lambda is rebuilt only when the onDismiss slot equals 131072 (value 4
                // at bits 16-18).
                val closeChanged = (dirty and 0x70000) == 131072
                var close = composer.E()
                if (closeChanged || close == r_2.a.a()) {
                    val closeAction: () -> Unit = { onDismiss() }
                    close = closeAction
                    composer.v(close)
                }
                composer.R()
                // Close and Done both call onDismiss. In the dialog that leads to onDismissRequest
                // with the current page.
                SecondaryButton(close as () -> Unit, d_2.h(m_2.a_5, 0.0f, 1, null), false, null, null, null, null, null,
                    null, AnnouncementScreenSingletons.phoneCloseButtonLabel(), composer, 805306416, 508)
                composer.R()
            } else {
                composer.X(855424191)
                composer.X(5004770)
                // Same rebuild rule as the close lambda, keyed on the onDismiss slot.
                val doneChanged = (dirty and 0x70000) == 131072
                var done = composer.E()
                if (doneChanged || done == r_2.a.a()) {
                    val doneAction: () -> Unit = { onDismiss() }
                    done = doneAction
                    composer.v(done)
                }
                composer.R()
                PrimaryButton(done as () -> Unit, d_2.h(m_2.a_5, 0.0f, 1, null), false,
                    AnnouncementScreenSingletons.phoneDoneButtonLabel(), composer, 3120, 4)
                // This spacer follows Done, which is the only button on the last page.
                t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(35f)), composer, 6)
                composer.R()
            }
            composer.x()
            composer.R()
        } else {
            composer.X(569925364)
            // Placeholder height used below stage 3.
            t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(50f)), composer, 6)
            composer.R()
        }
        // Closes the outer column opened before the pager.
        composer.x()
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    // The restart lambda passes the resolved modifier and page callback along with the original
    // defaults mask.
    val restartModifier = contentModifier
    val restartPageChanged = pageChanged
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementPhoneContent(restartModifier, stage, scale, offsetY, iconTint, onDismiss, restartPageChanged,
            nextComposer, e4_2.a(changed or 1), defaults)
    }
}

/**
 * One feature page: a full-size box holding a centered column with the header, an image, a title
 * and a description. Each of the four parameters has a 3-bit slot in changed.
 */
private fun AnnouncementPhoneFeatureSlidePage(
    header: String,
    imageRes: Int,
    title: String,
    description: String,
    parentComposer: r_2,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.h(1223289076)
    if ((changed and 6) == 0) {
        dirty = (if (composer.W(header)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(imageRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.W(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.W(description)) 2048 else 1024)
    }
    // 0x493 is bit 0 plus the low bit of four slots. The page is skipped only at 1170 (0x492) when
    // composer.i() is true.
    if ((dirty and 0x493) == 1170 && composer.i()) {
        composer.M()
    } else {
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(1223289076, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementPhoneFeatureSlidePage (AnnouncementScreen.kt:489)")
        }
        val boxModifier = d_2.f(m_2.a_5, 0.0f, 1, null)
        val alignment = c_2.a
        // The box aligns its child with alignment.e(), the same alignment used for the icon and
        // caption on the animated slide.
        val boxPolicy = z.r_2.i(alignment.e(), false)
        val boxKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val boxLocals = composer.t()
        val boxMaterialized = b2.j_2.e(composer, boxModifier)
        val nodeFactory = androidx.compose.ui.node.c_2.i_4
        val boxConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.J()
        if (composer.f()) {
            composer.a(boxConstructor)
        } else {
            composer.u()
        }
        val boxUpdater = r6_2.c(composer)
        r6_2.i(boxUpdater, boxPolicy, nodeFactory.d())
        r6_2.i(boxUpdater, boxLocals, nodeFactory.f())
        r6_2.i(boxUpdater, boxKey, nodeFactory.c())
        r6_2.g(boxUpdater, nodeFactory.a())
        r6_2.i(boxUpdater, boxMaterialized, nodeFactory.e())
        val fillWidth = d_2.h(m_2.a_5, 0.0f, 1, null)
        val horizontalPadding = 30f
        // The column spans the full width with 30 units of padding on each side; the image reuses
        // the 30 as its v_2.b argument.
        val columnModifier = b2_2.p(fillWidth, x3.h_2.m(horizontalPadding), 0.0f, 2, null)
        val centerHorizontally = alignment.g()
        val columnPolicy = e0_2.a(i_2.a.d(), centerHorizontally, composer, 54)
        val columnKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val columnLocals = composer.t()
        val columnMaterialized = b2.j_2.e(composer, columnModifier)
        val columnConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.J()
        if (composer.f()) {
            composer.a(columnConstructor)
        } else {
            composer.u()
        }
        val columnUpdater = r6_2.c(composer)
        r6_2.i(columnUpdater, columnPolicy, nodeFactory.d())
        r6_2.i(columnUpdater, columnLocals, nodeFactory.f())
        r6_2.i(columnUpdater, columnKey, nodeFactory.c())
        r6_2.g(columnUpdater, nodeFactory.a())
        r6_2.i(columnUpdater, columnMaterialized, nodeFactory.e())
        val columnScope = i0_2.a
        // Matching h0_2.c spacers (1.0f) come before the header and after the description, so the
        // block sits between two equal spacers.
        t2_2.a(h0_2.c(columnScope, m_2.a_5, 1.0f, false, 2, null), composer, 0)
        val headerStyle = AppTheme.typography(composer, 6).headline()
        val headerColor = textColor()
        val textAlign = w3.j_2.b
        // (dirty and 0xe) passes the header's slot unchanged into the text call's first slot.
        vf_2.j(header, null, headerColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign.a()), 0L, 0, false, 0,
            0, null, headerStyle, composer, (dirty and 0xe) or 0x180, 0, 130042)
        val gap = 40f
        t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(gap)), composer, 6)
        // Shifting by 3 moves the imageRes slot into position 0. The image is sized with k_2.b and
        // 1.0f; the tablet page uses 1.72f here.
        w1_2.c(g3.d_2.c(imageRes, composer, (dirty shr 3) and 0xe), null,
            v_2.b(k_2.b(d_2.h(m_2.a_5, 0.0f, 1, null), 1.0f, false, 2, null), x3.h_2.m(horizontalPadding), null, false,
                iconTintColor, iconTintColor, 6, null), null, null, 0.0f, null, composer,
            androidx.compose.ui.graphics.painter.a_2.u or 0x30, 120)
        t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(gap)), composer, 6)
        val titleStyle = AppTheme.typography(composer, 6).title()
        // The title passes null for alignment, while the header and description pass
        // w3.j_2.h(textAlign.a()). Shifting by 6 brings the title slot to position 0.
        vf_2.j(title, null, textColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, ((dirty shr 6) and 0xe) or 0x180, 0, 131066)
        t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(10f)), composer, 6)
        val descriptionStyle = AppTheme.typography(composer, 6).body()
        // Shifting by 9 brings the description slot to position 0; for example, 2048 becomes 4.
        vf_2.j(description, null, textColor(), null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign.a()), 0L, 0,
            false, 0, 0, null, descriptionStyle, composer, ((dirty shr 9) and 0xe) or 0x180, 0, 130042)
        t2_2.a(h0_2.c(columnScope, m_2.a_5, 1.0f, false, 2, null), composer, 0)
        // Two closing calls: first the column, then the box.
        composer.x()
        composer.x()
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementPhoneFeatureSlidePage(header, imageRes, title, description, nextComposer, e4_2.a(changed or 1))
    }
}

/**
 * Tablet layout, parallel to AnnouncementPhoneContent with the same defaults bits and skip mask.
 * It differs in spacing values, a button column limited by d_2.w with 355, and the tablet images
 * and strings on pages 1 and 2.
 */
private fun AnnouncementTabletContent(
    modifier: m_2,
    stage: Int,
    scale: Float,
    offsetY: Float,
    iconTint: Long,
    onDismiss: () -> Unit,
    onPageChanged: (Int) -> Unit,
    parentComposer: r_2,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val composer = parentComposer.h(-1757145159)
    val modifierDefault = defaults and 1
    var contentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = changed or (if (composer.W(modifier)) 4 else 2)
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(stage)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(scale)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.c(offsetY)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.e(iconTint)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.G(onDismiss)) 131072 else 65536)
    }
    val pageChangedDefault = defaults and 0x40
    var pageChanged = onPageChanged
    if (pageChangedDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.G(onPageChanged)) 1048576 else 524288)
    }
    if ((dirty and 0x92493) == 599186 && composer.i()) {
        composer.M()
    } else {
        // As in the phone layout, the defaults are resolved only when the body runs, and the
        // restart lambda captures them.
        if (modifierDefault != 0) {
            contentModifier = m_2.a_5
        }
        if (pageChangedDefault != 0) {
            composer.X(1849434622)
            var noOp = composer.E()
            if (noOp == r_2.a.a()) {
                val ignorePage: (Int) -> Unit = { _ -> }
                noOp = ignorePage
                composer.v(noOp)
            }
            pageChanged = noOp as (Int) -> Unit
            composer.R()
        }
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1757145159, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementTabletContent (AnnouncementScreen.kt:554)")
        }
        composer.X(1849434622)
        var pageCount = composer.E()
        if (pageCount == r_2.a.a()) {
            // Must match the when branches, the dot loop and the page < 2 button check below,
            // exactly as in the phone layout.
            val countPages: () -> Int = { 3 }
            pageCount = countPages
            composer.v(pageCount)
        }
        composer.R()
        val pagerState = m1_2.n(0, 0.0f, pageCount as () -> Int, composer, 390, 2)
        val currentPage = pagerState.A()
        composer.X(-1633490746)
        // The report block is rebuilt when the onPageChanged slot equals 1048576 or
        // composer.W(pagerState) is true.
        val effectChanged = ((0x380000 and dirty) == 1048576) or composer.W(pagerState)
        var pageEffect = composer.E()
        if (effectChanged || pageEffect == r_2.a.a()) {
            val notifyPage = pageChanged
            // Reads the live page from pagerState and forwards it to the callback, which reaches
            // the view model's updateCurrentPage.
            val reportPage: suspend tw.m0_2.() -> Unit = { notifyPage(pagerState.A()) }
            pageEffect = reportPage
            composer.v(pageEffect)
        }
        composer.R()
        w0_2.e(currentPage, pageEffect as suspend tw.m0_2.() -> Unit, composer, 0)
        var scopeValue = composer.E()
        if (scopeValue == r_2.a.a()) {
            scopeValue = w0_2.k(EmptyCoroutineContext, composer)
            composer.v(scopeValue)
        }
        val scope = scopeValue as tw.m0_2
        val header = h_2.b(R.string.termiusx_meet_new_termius, composer, 6)
        val columnModifier = q.l_2.b(d_2.f(contentModifier, 0.0f, 1, null), null, null, 3, null)
        val arrangement = i_2.a
        val alignment = c_2.a
        val columnPolicy = e0_2.a(arrangement.f(), alignment.g(), composer, 54)
        val columnKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val columnLocals = composer.t()
        val columnMaterialized = b2.j_2.e(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.c_2.i_4
        val columnConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.J()
        if (composer.f()) {
            composer.a(columnConstructor)
        } else {
            composer.u()
        }
        val columnUpdater = r6_2.c(composer)
        r6_2.i(columnUpdater, columnPolicy, nodeFactory.d())
        r6_2.i(columnUpdater, columnLocals, nodeFactory.f())
        r6_2.i(columnUpdater, columnKey, nodeFactory.c())
        r6_2.g(columnUpdater, nodeFactory.a())
        r6_2.i(columnUpdater, columnMaterialized, nodeFactory.e())
        val columnScope = i0_2.a
        // The pager takes h0_2.c with 1.0f and full width; dots and buttons follow below it in the
        // same column.
        val pagerModifier = d_2.h(h0_2.c(columnScope, m_2.a_5, 1.0f, false, 2, null), 0.0f, 1, null)
        f0_2.g(pagerState, pagerModifier, null, null, 0, 0.0f, null,
            d0.x_2.a.b(pagerState, null, null, null, 0.0f, composer, d0.x_2.b shl 15, 30), stage >= 3, false, null, null,
            null, null, u1.m_2.d(-387629534, true, { _: v0_2, page: Int, pageComposer: r_2, pageChangedFlags: Int ->
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.p(-387629534, pageChangedFlags, -1,
                        "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementTabletContent.<anonymous>.<anonymous> (AnnouncementScreen.kt:583)")
                }
                when (page) {
                    0 -> {
                        pageComposer.X(1295677179)
                        // The tablet reuses the phone animated slide for page 0, so changes there
                        // affect both layouts.
                        AnnouncementPhoneAnimatedSlide(stage, scale, offsetY, iconTint, pageComposer, 0)
                        pageComposer.R()
                    }
                    1 -> {
                        pageComposer.X(1295995115)
                        // Page 1 uses the tablet-specific image and strings and renders them with
                        // AnnouncementTabletFeatureSlidePage.
                        AnnouncementTabletFeatureSlidePage(header, R.drawable.new_termius_x_tablet_navigation,
                            h_2.b(R.string.termiusx_new_tablet_navigation_title, pageComposer, 6),
                            h_2.b(R.string.termiusx_new_tablet_navigation_description, pageComposer, 6), pageComposer, 48)
                        pageComposer.R()
                    }
                    2 -> {
                        pageComposer.X(1296450908)
                        AnnouncementTabletFeatureSlidePage(header, R.drawable.new_termius_x_tablet_edit_form,
                            h_2.b(R.string.termiusx_new_edit_form_title, pageComposer, 6),
                            h_2.b(R.string.termiusx_new_edit_form_description, pageComposer, 6), pageComposer, 48)
                        pageComposer.R()
                    }
                    else -> {
                        // Indexes outside 0-2 produce only an empty group.
                        pageComposer.X(1296868416)
                        pageComposer.R()
                    }
                }
                if (androidx.compose.runtime.t_2.k()) {
                    androidx.compose.runtime.t_2.o()
                }
            }, composer, 54), composer, 0, 24576, 15996)
        if (stage >= 3) {
            composer.X(2013856099)
            // The tablet dots row has 20 units of vertical padding, against 40 on the phone.
            val rowModifier = b2_2.p(m_2.a_5, 0.0f, x3.h_2.m(20f), 1, null)
            val rowPolicy = n2_2.b(arrangement.d(), alignment.l(), composer, 6)
            val rowKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val rowLocals = composer.t()
            val rowMaterialized = b2.j_2.e(composer, rowModifier)
            val rowConstructor = nodeFactory.b()
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d()
            }
            composer.J()
            if (composer.f()) {
                composer.a(rowConstructor)
            } else {
                composer.u()
            }
            val rowUpdater = r6_2.c(composer)
            r6_2.i(rowUpdater, rowPolicy, nodeFactory.d())
            r6_2.i(rowUpdater, rowLocals, nodeFactory.f())
            r6_2.i(rowUpdater, rowKey, nodeFactory.c())
            r6_2.g(rowUpdater, nodeFactory.a())
            r6_2.i(rowUpdater, rowMaterialized, nodeFactory.e())
            composer.X(-197965765)
            // One indicator dot per page; the current page is filled.
            for (index in 0 until 3) {
                val selected = pagerState.A() == index
                val dotSize = 8f
                val dotModifier = g2.h_2.a(d_2.p(m_2.a_5, x3.h_2.m(dotSize)), g_2.f())
                val dotFill = if (selected) {
                    t.i_2.d(m_2.a_5, r1_2.b.h(), null, 2, null)
                } else {
                    d0_2.h(m_2.a_5, x3.h_2.m(1f), r1_2.b.h(), g_2.f())
                }
                z.r_2.b(dotModifier.h(dotFill), composer, 0)
                composer.X(-197939867)
                // Two gaps of 8 separate the three dots; there is none after the last.
                if (index < 2) {
                    t2_2.a(d_2.u(m_2.a_5, x3.h_2.m(dotSize)), composer, 6)
                }
                composer.R()
            }
            composer.R()
            composer.x()
            composer.R()
        } else {
            composer.X(2014998046)
            // A 48-unit spacer stands in for the dots row below stage 3.
            t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(48f)), composer, 6)
            composer.R()
        }
        if (stage >= 3) {
            composer.X(2015186557)
            val page = pagerState.A()
            // The buttons column is full width, limited by d_2.w with 355, then padded 20 at the
            // sides and bottom.
            val limitedWidth = d_2.h(d_2.w(m_2.a_5, 0.0f, x3.h_2.m(355f), 1, null), 0.0f, 1, null)
            val padding = 20f
            val buttonsModifier = b2_2.r(b2_2.p(limitedWidth, x3.h_2.m(padding), 0.0f, 2, null), 0.0f, 0.0f, 0.0f,
                x3.h_2.m(padding), 7, null)
            // Buttons are stacked 10 units apart, against 20 on the phone.
            val buttonsPolicy = e0_2.a(i_2.a.o(x3.h_2.m(10f)), c_2.a.k(), composer, 6)
            val buttonsKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val buttonsLocals = composer.t()
            val buttonsMaterialized = b2.j_2.e(composer, buttonsModifier)
            val buttonsFactory = androidx.compose.ui.node.c_2.i_4
            val buttonsConstructor = buttonsFactory.b()
            if (composer.k() == null) {
                androidx.compose.runtime.m_2.d()
            }
            composer.J()
            if (composer.f()) {
                composer.a(buttonsConstructor)
            } else {
                composer.u()
            }
            val buttonsUpdater = r6_2.c(composer)
            r6_2.i(buttonsUpdater, buttonsPolicy, buttonsFactory.d())
            r6_2.i(buttonsUpdater, buttonsLocals, buttonsFactory.f())
            r6_2.i(buttonsUpdater, buttonsKey, buttonsFactory.c())
            r6_2.g(buttonsUpdater, buttonsFactory.a())
            r6_2.i(buttonsUpdater, buttonsMaterialized, buttonsFactory.e())
            if (page < 2) {
                composer.X(-1905475866)
                composer.X(-1746271574)
                // The page is part of the rebuild check so the scroll starts from the page shown
                // when the lambda was built.
                val nextChanged = composer.G(scope) or composer.W(pagerState) or composer.d(page)
                var next = composer.E()
                if (nextChanged || next == r_2.a.a()) {
                    val nextAction: () -> Unit = {
                        tw.i_2.d(scope, null, null, TabletNextPageScroll(pagerState, page, null), 3, null)
                    }
                    next = nextAction
                    composer.v(next)
                }
                composer.R()
                val nextModifier = d_2.h(m_2.a_5, 0.0f, 1, null)
                PrimaryButton(next as () -> Unit, nextModifier, false, AnnouncementScreenSingletons.tabletNextButtonLabel(),
                    composer, 3120, 4)
                composer.X(5004770)
                // The close lambda is rebuilt only when the onDismiss slot holds 131072.
                val closeChanged = (dirty and 0x70000) == 131072
                var close = composer.E()
                if (closeChanged || close == r_2.a.a()) {
                    val closeAction: () -> Unit = { onDismiss() }
                    close = closeAction
                    composer.v(close)
                }
                composer.R()
                SecondaryButton(close as () -> Unit, d_2.h(m_2.a_5, 0.0f, 1, null), false, null, null, null, null, null,
                    null, AnnouncementScreenSingletons.tabletCloseButtonLabel(), composer, 805306416, 508)
                composer.R()
            } else {
                composer.X(-1904531079)
                composer.X(5004770)
                // Same rebuild rule for Done, which is the only button on the last page.
                val doneChanged = (dirty and 0x70000) == 131072
                var done = composer.E()
                if (doneChanged || done == r_2.a.a()) {
                    val doneAction: () -> Unit = { onDismiss() }
                    done = doneAction
                    composer.v(done)
                }
                composer.R()
                PrimaryButton(done as () -> Unit, d_2.h(m_2.a_5, 0.0f, 1, null), false,
                    AnnouncementScreenSingletons.tabletDoneButtonLabel(), composer, 3120, 4)
                t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(35f)), composer, 6)
                composer.R()
            }
            composer.x()
            composer.R()
        } else {
            composer.X(2017010845)
            // Placeholder below stage 3: 100 units, twice the phone value.
            t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(100f)), composer, 6)
            composer.R()
        }
        // Closes the outer column opened before the pager.
        composer.x()
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    val restartModifier = contentModifier
    val restartPageChanged = pageChanged
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementTabletContent(restartModifier, stage, scale, offsetY, iconTint, onDismiss, restartPageChanged,
            nextComposer, e4_2.a(changed or 1), defaults)
    }
}

/**
 * Tablet feature page with the same parameters, slot layout and skip rule as the phone version.
 * The column has no side padding; instead the image and description are padded by 20 each, and the
 * image uses k_2.b with 1.72f.
 */
private fun AnnouncementTabletFeatureSlidePage(
    header: String,
    imageRes: Int,
    title: String,
    description: String,
    parentComposer: r_2,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.h(-1901892682)
    if ((changed and 6) == 0) {
        dirty = (if (composer.W(header)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.d(imageRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.W(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.W(description)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.i()) {
        composer.M()
    } else {
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1901892682, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementTabletFeatureSlidePage (AnnouncementScreen.kt:709)")
        }
        val boxModifier = d_2.f(m_2.a_5, 0.0f, 1, null)
        val alignment = c_2.a
        val boxPolicy = z.r_2.i(alignment.e(), false)
        val boxKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val boxLocals = composer.t()
        val boxMaterialized = b2.j_2.e(composer, boxModifier)
        val nodeFactory = androidx.compose.ui.node.c_2.i_4
        val boxConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.J()
        if (composer.f()) {
            composer.a(boxConstructor)
        } else {
            composer.u()
        }
        val boxUpdater = r6_2.c(composer)
        r6_2.i(boxUpdater, boxPolicy, nodeFactory.d())
        r6_2.i(boxUpdater, boxLocals, nodeFactory.f())
        r6_2.i(boxUpdater, boxKey, nodeFactory.c())
        r6_2.g(boxUpdater, nodeFactory.a())
        r6_2.i(boxUpdater, boxMaterialized, nodeFactory.e())
        val columnModifier = d_2.h(m_2.a_5, 0.0f, 1, null)
        val centerHorizontally = alignment.g()
        val columnPolicy = e0_2.a(i_2.a.d(), centerHorizontally, composer, 54)
        val columnKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val columnLocals = composer.t()
        val columnMaterialized = b2.j_2.e(composer, columnModifier)
        val columnConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.J()
        if (composer.f()) {
            composer.a(columnConstructor)
        } else {
            composer.u()
        }
        val columnUpdater = r6_2.c(composer)
        r6_2.i(columnUpdater, columnPolicy, nodeFactory.d())
        r6_2.i(columnUpdater, columnLocals, nodeFactory.f())
        r6_2.i(columnUpdater, columnKey, nodeFactory.c())
        r6_2.g(columnUpdater, nodeFactory.a())
        r6_2.i(columnUpdater, columnMaterialized, nodeFactory.e())
        val columnScope = i0_2.a
        t2_2.a(h0_2.c(columnScope, m_2.a_5, 1.0f, false, 2, null), composer, 0)
        val headerStyle = AppTheme.typography(composer, 6).headline()
        val headerColor = textColor()
        val textAlign = w3.j_2.b
        vf_2.j(header, null, headerColor, null, 0L, null, null, null, 0L, null, w3.j_2.h(textAlign.a()), 0L, 0, false, 0,
            0, null, headerStyle, composer, (dirty and 0xe) or 0x180, 0, 130042)
        // One value of 20 serves as the gap above and below the image, the image's side padding
        // and the description's side padding.
        val spacing = 20f
        t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(spacing)), composer, 6)
        w1_2.c(g3.d_2.c(imageRes, composer, (dirty shr 3) and 0xe), null,
            k_2.b(v_2.b(b2_2.p(d_2.h(m_2.a_5, 0.0f, 1, null), x3.h_2.m(spacing), 0.0f, 2, null), x3.h_2.m(30f), null,
                false, iconTintColor, iconTintColor, 6, null), 1.72f, false, 2, null), null, null, 0.0f, null, composer,
            androidx.compose.ui.graphics.painter.a_2.u or 0x30, 120)
        t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(spacing)), composer, 6)
        val titleStyle = AppTheme.typography(composer, 6).title()
        vf_2.j(title, null, textColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
            composer, ((dirty shr 6) and 0xe) or 0x180, 0, 131066)
        // The gap between title and description is 5 here, against 10 on the phone page.
        t2_2.a(d_2.i(m_2.a_5, x3.h_2.m(5f)), composer, 6)
        val descriptionStyle = AppTheme.typography(composer, 6).body()
        val descriptionColor = textColor()
        val centerAlign = textAlign.a()
        // The description gets its own side padding, and 0x1b0 replaces 0x180 in the flags since a
        // modifier is passed here.
        vf_2.j(description, b2_2.p(m_2.a_5, x3.h_2.m(spacing), 0.0f, 2, null), descriptionColor, null, 0L, null, null,
            null, 0L, null, w3.j_2.h(centerAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer,
            ((dirty shr 9) and 0xe) or 0x1b0, 0, 130040)
        t2_2.a(h0_2.c(columnScope, m_2.a_5, 1.0f, false, 2, null), composer, 0)
        composer.x()
        composer.x()
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementTabletFeatureSlidePage(header, imageRes, title, description, nextComposer, e4_2.a(changed or 1))
    }
}

/**
 * Page 0: a launcher icon on a gradient tile inside a frame, offset by offsetY and scaled by
 * scale, with a caption below it. Stage 1 marks the icon visible, stage 2 adds the highlight frame
 * and glow, and stage 3 reveals the caption.
 */
private fun AnnouncementPhoneAnimatedSlide(
    stage: Int,
    scale: Float,
    offsetY: Float,
    iconTint: Long,
    parentComposer: r_2,
    changed: Int
) {
    var dirty = changed
    val composer = parentComposer.h(-1242958998)
    if ((changed and 6) == 0) {
        dirty = (if (composer.d(stage)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.c(scale)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.c(offsetY)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.e(iconTint)) 2048 else 1024)
    }
    // Four slots again: the slide is skipped only at 1170 with composer.i() true, and only when
    // stage, scale, offsetY and iconTint all hold their lower slot values.
    if ((dirty and 0x493) == 1170 && composer.i()) {
        composer.M()
    } else {
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.p(-1242958998, dirty, -1,
                "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementPhoneAnimatedSlide (AnnouncementScreen.kt:379)")
        }
        val boxModifier = d_2.f(m_2.a_5, 0.0f, 1, null)
        val alignment = c_2.a
        val boxPolicy = z.r_2.i(alignment.o(), false)
        val boxKey = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val boxLocals = composer.t()
        val boxMaterialized = b2.j_2.e(composer, boxModifier)
        val nodeFactory = androidx.compose.ui.node.c_2.i_4
        val boxConstructor = nodeFactory.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.J()
        if (composer.f()) {
            composer.a(boxConstructor)
        } else {
            composer.u()
        }
        val boxUpdater = r6_2.c(composer)
        r6_2.i(boxUpdater, boxPolicy, nodeFactory.d())
        r6_2.i(boxUpdater, boxLocals, nodeFactory.f())
        r6_2.i(boxUpdater, boxKey, nodeFactory.c())
        r6_2.g(boxUpdater, nodeFactory.a())
        r6_2.i(boxUpdater, boxMaterialized, nodeFactory.e())
        val boxScope = z.x_2.a
        // Visibility flag for the icon from stage 1 on. At stage 0 the icon's visibility call gets
        // false.
        val iconVisible = stage >= 1
        // The icon's enter spec is built from r.m_2.l with 200, applied through q.t_2.o.
        val iconEnter = q.t_2.o(r.m_2.l(200, 0, null, 6, null), 0.0f, 2, null)
        // offsetY is applied here, so the icon moves from +50 to -50 when the stage reaches 3.
        val iconModifier = q1_2.f(boxScope.d(d_2.A(m_2.a_5, null, false, 3, null), alignment.e()), 0.0f, offsetY, 1, null)
        composer.X(5004770)
        // The layer block is rebuilt only when the scale slot equals 32. A stale block would keep
        // drawing the old scale.
        val scaleChanged = (dirty and 0x70) == 32
        var layerBlock = composer.E()
        if (scaleChanged || layerBlock == r_2.a.a()) {
            // The same scale value is written to two layer properties through o and E.
            val scaleLayer: (h2_2) -> Unit = { layer ->
                layer.o(scale)
                layer.E(scale)
            }
            layerBlock = scaleLayer
            composer.v(layerBlock)
        }
        composer.R()
        val scaledIconModifier = g2_2.c(iconModifier, layerBlock as (h2_2) -> Unit)
        val iconContent = u1.m_2.d(1195065164, true, { _: q.j_2, iconComposer: r_2, iconChanged: Int ->
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.p(1195065164, iconChanged, -1,
                    "com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementPhoneAnimatedSlide.<anonymous>.<anonymous> (AnnouncementScreen.kt:395)")
            }
            val innerAlignment = c_2.a
            val frameModifier = d_2.A(boxScope.d(m_2.a_5, innerAlignment.e()), null, false, 3, null)
            // Below stage 2 the frame uses r1_2.b.f(), so only stage 2 and above show the
            // highlight color.
            val frameColor = if (stage >= 2) highlightColor else r1_2.b.f()
            val cornerRadius = 40f
            var framed = t.i_2.c(frameModifier, frameColor, g_2.c(x3.h_2.m(cornerRadius)))
            // The glow is added only from stage 2, with accentColor as both the ambient and spot
            // color at elevation 60 and the frame's corner radius of 40.
            if (stage >= 2) {
                val glowElevation = x3.h_2.m(60f)
                val spotColor = accentColor
                val ambientColor = accentColor
                framed = v_2.a(framed, glowElevation, g_2.c(x3.h_2.m(cornerRadius)), false, ambientColor, spotColor)
            }
            // 10 units of padding between the frame edge and the 100-unit tile.
            val paddedFrame = b2_2.n(framed, x3.h_2.m(10f))
            val framePolicy = z.r_2.i(innerAlignment.o(), false)
            val frameKey = androidx.compose.runtime.m_2.b(iconComposer, 0).hashCode()
            val frameLocals = iconComposer.t()
            val frameMaterialized = b2.j_2.e(iconComposer, paddedFrame)
            val iconNodeFactory = androidx.compose.ui.node.c_2.i_4
            val frameConstructor = iconNodeFactory.b()
            if (iconComposer.k() == null) {
                androidx.compose.runtime.m_2.d()
            }
            iconComposer.J()
            if (iconComposer.f()) {
                iconComposer.a(frameConstructor)
            } else {
                iconComposer.u()
            }
            val frameUpdater = r6_2.c(iconComposer)
            r6_2.i(frameUpdater, framePolicy, iconNodeFactory.d())
            r6_2.i(frameUpdater, frameLocals, iconNodeFactory.f())
            r6_2.i(frameUpdater, frameKey, iconNodeFactory.c())
            r6_2.g(frameUpdater, iconNodeFactory.a())
            r6_2.i(frameUpdater, frameMaterialized, iconNodeFactory.e())
            // A 100-unit tile filled with a two-color gradient from gradientStartColor to
            // gradientEndColor, rounded at 30.
            val gradientModifier = t.i_2.b(d_2.p(m_2.a_5, x3.h_2.m(100f)),
                h1_2.a_2.j(h1_2.b, listOf(r1_2.j(gradientStartColor), r1_2.j(gradientEndColor)), 0.0f, 0.0f, 0, 14,
                    null), g_2.c(x3.h_2.m(30f)), 0.0f, 4, null)
            val gradientPolicy = z.r_2.i(innerAlignment.e(), false)
            val gradientKey = androidx.compose.runtime.m_2.b(iconComposer, 0).hashCode()
            val gradientLocals = iconComposer.t()
            val gradientMaterialized = b2.j_2.e(iconComposer, gradientModifier)
            val gradientConstructor = iconNodeFactory.b()
            if (iconComposer.k() == null) {
                androidx.compose.runtime.m_2.d()
            }
            iconComposer.J()
            if (iconComposer.f()) {
                iconComposer.a(gradientConstructor)
            } else {
                iconComposer.u()
            }
            val gradientUpdater = r6_2.c(iconComposer)
            r6_2.i(gradientUpdater, gradientPolicy, iconNodeFactory.d())
            r6_2.i(gradientUpdater, gradientLocals, iconNodeFactory.f())
            r6_2.i(gradientUpdater, gradientKey, iconNodeFactory.c())
            r6_2.g(gradientUpdater, iconNodeFactory.a())
            r6_2.i(gradientUpdater, gradientMaterialized, iconNodeFactory.e())
            val launcherIcon = g3.d_2.c(R.drawable.ic_launcher_foreground, iconComposer, 6)
            val scaledIcon = s_2.a(m_2.a_5, 2.0f)
            val iconSize = 70f
            // The icon is drawn at 70 by 70 and tinted with iconTint. That value comes from the
            // dialog's icon color state, which starts at r1_2.b.h().
            g5_2.d(launcherIcon, null, d_2.t(scaledIcon, 0.0f, 0.0f, x3.h_2.m(iconSize), x3.h_2.m(iconSize), 3, null),
                iconTint, iconComposer, androidx.compose.ui.graphics.painter.a_2.u or 0x1b0, 0)
            // Closes the tile, then the frame.
            iconComposer.x()
            iconComposer.x()
            if (androidx.compose.runtime.t_2.k()) {
                androidx.compose.runtime.t_2.o()
            }
        }, composer, 54)
        // Gives the icon its visibility flag, the scaled modifier and the enter spec. The content
        // lambda draws the frame, tile and icon.
        q.i_2.g(iconVisible, scaledIconModifier, iconEnter, null, null, iconContent, composer, 196992, 24)
        // 50 is converted to an Int pixel offset through C1 on the value read with composer.p; the
        // caption slides in from there.
        val captionOffset = (composer.p(androidx.compose.ui.platform.m1_2.g()) as x3.d_2).C1(x3.h_2.m(50f)).toInt()
        // The caption is shown only from stage 3, the same stage that moves the icon up and shows
        // dots and buttons.
        val captionVisible = stage >= 3
        // The fade and the slide are built from the same r.m_2.l(300, 100) arguments.
        val captionFade = q.t_2.o(r.m_2.l(300, 100, null, 4, null), 0.0f, 2, null)
        val captionSlideSpec = r.m_2.l(300, 100, null, 4, null)
        composer.X(5004770)
        val offsetChanged = composer.d(captionOffset)
        var initialOffset = composer.E()
        if (offsetChanged || initialOffset == r_2.a.a()) {
            // Ignores the size it is given and always returns the precomputed captionOffset. The
            // lambda is rebuilt whenever that offset changes.
            val offsetFor: (Int) -> Int = { _ -> captionOffset }
            initialOffset = offsetFor
            composer.v(initialOffset)
        }
        composer.R()
        // Combines the fade with the vertical slide into one enter spec for the caption.
        val captionEnter = captionFade.c(q.t_2.B(captionSlideSpec, initialOffset as (Int) -> Int))
        // The caption sits at alignment.e() with 16 units of top padding. Its content comes from
        // AnnouncementScreenSingletons.phoneSlideCaption().
        q.i_2.g(captionVisible, b2_2.r(boxScope.d(d_2.d(m_2.a_5, 0.0f, 1, null), alignment.e()), 0.0f,
            x3.h_2.m(16f), 0.0f, 0.0f, 13, null), captionEnter, null, null,
            AnnouncementScreenSingletons.phoneSlideCaption(), composer, 196608, 24)
        composer.x()
        if (androidx.compose.runtime.t_2.k()) {
            androidx.compose.runtime.t_2.o()
        }
    }
    // Restarts with the same four values and bit 0 of changed set.
    composer.l()?.a { nextComposer: r_2, _: Int ->
        AnnouncementPhoneAnimatedSlide(stage, scale, offsetY, iconTint, nextComposer, e4_2.a(changed or 1))
    }
}

// Draws the given color over the content with the given alpha; nothing is drawn while the alpha is zero.
private fun m_2.scrim(color: Long, alpha: Float): m_2 =
    g2.l_2.b(this) { drawScope: f_2 ->
        if (alpha > 0.0f) {
            // Covers the whole draw size with the color at the given alpha. For example, with
            // alpha 0.5 the theme background shows at half strength over the grid and content.
            f_2.A1(drawScope, r1_2.n(color, alpha, 0.0f, 0.0f, 0.0f, 14, null), 0L, drawScope.b(), 0.0f, null, null, 0,
                122, null)
        }
    }

/**
 * Applies drawGridBackground on every draw through g2.l_2.b. The grid is recomputed from the
 * current size each time, so it adapts to resizing.
 */
private fun m_2.gridBackground(): m_2 =
    g2.l_2.b(this) { drawScope: f_2 -> drawGridBackground(drawScope) }

// Vertical gradient, radial glow from the bottom center and a line grid centered horizontally.
private fun drawGridBackground(drawScope: f_2) {
    val brushes = h1_2.b
    // The vertical gradient runs from y = 0 to the height, which is the low 32 bits of
    // drawScope.b() read as a Float. The high 32 bits are read as the width throughout this
    // function.
    val verticalGradient = h1_2.a_2.j(brushes, listOf(r1_2.j(backgroundTopColor), r1_2.j(backgroundBottomColor)), 0.0f,
        Float.fromBits((drawScope.b() and 0xffffffffL).toInt()), 0, 8, null)
    // Glow radius: 800 converted through C1. It can reach well past the visible area, so the glow
    // fades across most of the screen.
    val radius = drawScope.C1(x3.h_2.m(800f))
    val stops = backgroundStops.copyOf(backgroundStops.size)
    // The glow is centered horizontally on the bottom edge: x is half the width and y is the full
    // height.
    val centerX = Float.fromBits((drawScope.b() shr 32).toInt()) / 2.0f
    val bottom = Float.fromBits((drawScope.b() and 0xffffffffL).toInt())
    val centerXBits = centerX.toRawBits().toLong()
    // Points are packed with x in the high 32 bits and y in the low 32 bits, the same packing used
    // for every line endpoint below.
    val radialGradient = h1_2.a_2.g(brushes, stops,
        i2.e_2.e((bottom.toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32)), radius, 0, 8, null)
    // The vertical gradient is painted first, then the radial glow over it, then the grid lines
    // over both.
    f_2.P(drawScope, verticalGradient, 0L, drawScope.b(), 0.0f, null, null, 0, 122, null)
    f_2.P(drawScope, radialGradient, 0L, drawScope.b(), 0.0f, null, null, 0, 122, null)
    // Grid cell size: 85 converted through C1. A cell size of zero would stop the line loops from
    // advancing.
    val cellSize = drawScope.C1(x3.h_2.m(85f))
    val lineColor = r1_2.n(r1_2.b.h(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null)
    // The first vertical line sits half a cell left of center, so the center falls in the middle
    // of a column. For example, with width 1000 and cell 100, lines fall at 450, then 350, 250,
    // 150 and 50, and at 550 through 950 on the right.
    var lineX = Float.fromBits((drawScope.b() shr 32).toInt()) / 2.0f - cellSize / 2.0f
    var lineY = Float.fromBits((drawScope.b() and 0xffffffffL).toInt()) / 2.0f
    val firstTop = i2.e_2.e((lineX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL))
    val firstHeight = Float.fromBits((drawScope.b() and 0xffffffffL).toInt())
    // Each vertical line runs from y = 0 to the full height with stroke width 1.0 in the 10% alpha
    // line color.
    f_2.z1(drawScope, lineColor, firstTop,
        i2.e_2.e((lineX.toRawBits().toLong() shl 32) or (firstHeight.toRawBits().toLong() and 0xffffffffL)), 1.0f, 0,
        null, 0.0f, null, 0, 496, null)
    var leftX = lineX - cellSize
    // Steps left one cell at a time while x stays at or above 0. A line at exactly 0 is still
    // drawn.
    while (leftX >= 0.0f) {
        val top = i2.e_2.e((leftX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL))
        val height = Float.fromBits((drawScope.b() and 0xffffffffL).toInt())
        f_2.z1(drawScope, lineColor, top,
            i2.e_2.e((leftX.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)), 1.0f, 0,
            null, 0.0f, null, 0, 496, null)
        leftX -= cellSize
    }
    // Steps right from the first line and stops once x passes the width. A line exactly at the
    // width is drawn.
    while (true) {
        lineX += cellSize
        if (!(lineX <= Float.fromBits((drawScope.b() shr 32).toInt()))) {
            break
        }
        val top = i2.e_2.e((lineX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL))
        val height = Float.fromBits((drawScope.b() and 0xffffffffL).toInt())
        f_2.z1(drawScope, lineColor, top,
            i2.e_2.e((lineX.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)), 1.0f, 0,
            null, 0.0f, null, 0, 496, null)
    }
    // Unlike the vertical lines, one horizontal line passes exactly through the vertical center
    // and spans the full width.
    f_2.z1(drawScope, lineColor,
        i2.e_2.e((0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)),
        i2.e_2.e((Float.fromBits((drawScope.b() shr 32).toInt()).toRawBits().toLong() shl 32)
            or (lineY.toRawBits().toLong() and 0xffffffffL)), 1.0f, 0, null, 0.0f, null, 0, 496, null)
    // Steps upward from the center line while y stays at or above 0.
    var upperY = lineY - cellSize
    while (upperY >= 0.0f) {
        f_2.z1(drawScope, lineColor,
            i2.e_2.e((0.0f.toRawBits().toLong() shl 32) or (upperY.toRawBits().toLong() and 0xffffffffL)),
            i2.e_2.e((Float.fromBits((drawScope.b() shr 32).toInt()).toRawBits().toLong() shl 32)
                or (upperY.toRawBits().toLong() and 0xffffffffL)), 1.0f, 0, null, 0.0f, null, 0, 496, null)
        upperY -= cellSize
    }
    // Steps downward until y passes the height; that return is the only way out of this last loop.
    while (true) {
        lineY += cellSize
        if (!(lineY <= Float.fromBits((drawScope.b() and 0xffffffffL).toInt()))) {
            return
        }
        f_2.z1(drawScope, lineColor,
            i2.e_2.e((0.0f.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)),
            i2.e_2.e((Float.fromBits((drawScope.b() shr 32).toInt()).toRawBits().toLong() shl 32)
                or (lineY.toRawBits().toLong() and 0xffffffffL)), 1.0f, 0, null, 0.0f, null, 0, 496, null)
    }
}
