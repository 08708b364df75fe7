/*
 * Shows an animated welcome intro that plays a Lottie clip and steps through WelcomeIntroStages as
 * playback passes each next stage's since threshold. WelcomeIntroScreen collects the stage and the
 * minimum progress from WelcomeIntroViewModel and feeds them to WelcomeIntroContent. It routes the
 * content's stage requests, progress reports and Get Started clicks back to the model. Each stage
 * supplies targets for the shine radius and scale, the text fade and offset, the grid alpha and
 * the button visibility, which the content animates. Shine geometry is reported outward as an Icon
 * until the model's navigation event arrives, and a centred grid is drawn behind everything.
 */
package jalretia

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.SystemBarsAppearance as SystemBarsEffect
import com.server.auditor.ssh.client.ui.auth.welcome.data.WelcomeIntroStages
import com.server.auditor.ssh.client.ui.auth.welcome.domain.WelcomeIntroViewModel
import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeScreenInfo
import app.icons.Icon
import app.events.observeAsEvents
import app.ui.components2.ComposeButton
import styles.ButtonStyle
import app.theme.Black
import app.theme.GridLineColor
import app.theme.White
import app.fonts.TitleFontFamily

/**
 * Colour stops for the title and subtitle brush: White up to 30%, blending to Black by 80%, and
 * Black beyond that.
 */
private val gradientStops = arrayOf(
    0.3f to White,
    0.8f to Black
)

/**
 * The Get Started button only calls onGetStartedClicked; actual navigation happens when the
 * model's navigate event is observed below.
 */
@Composable
fun WelcomeIntroScreen(
    navigateToSignUpChooserScreen: (Icon) -> Unit,
    onNotInitiatedFinish: () -> Unit,
    navigateToSignUpChooser: (Icon) -> Unit = {},
    model: WelcomeIntroViewModel = viewModel()
) {
    val isTablet = LocalWelcomeScreenInfo.current.isTablet
    // Back is always intercepted, so the system back gesture calls onNotInitiatedFinish instead of
    // the default back behaviour.
    BackHandler(enabled = true) {
        onNotInitiatedFinish()
    }
    // Becomes true once the navigation event has been handled and is never reset, which stops
    // later shine reports from reaching navigateToSignUpChooser.
    var isNotified by remember { mutableStateOf(false) }
    val navigateToSignUpChooserScreenEvent = model.navigateToSignUpChooserScreenEvent

    // The flag is set before navigating, so any shine report produced after this point is already
    // suppressed.
    observeAsEvents(navigateToSignUpChooserScreenEvent) { navigateTo ->
        isNotified = true
        navigateToSignUpChooserScreen(navigateTo.value)
    }

    val animationStage by model.animationStage.collectAsStateWithLifecycle()
    val lottieAnimationMinProgress by model.lottieAnimationMinProgress.collectAsStateWithLifecycle()
    // Seeded with the minimum progress collected on first composition and never reassigned, so it
    // acts as the fixed start of the Lottie clip for this composition.
    val currentProgress by remember { mutableStateOf(lottieAnimationMinProgress) }

    SystemBarsEffect(true)

    // onAnimationFinished receives the clamped progress on every progress or stage emission, not
    // only when playback ends.
    WelcomeIntroContent(
        isTablet = isTablet,
        progress = currentProgress,
        animationStage = animationStage,
        onStageChanged = { newStage -> model.updateAnimationStage(newStage) },
        onNavigate = { model.onGetStartedClicked() },
        onAnimationFinished = { model.onLottieAnimationFinished(it) },
        // Shine updates are forwarded only until navigation has been triggered.
        onBack = {
            if (!isNotified) {
                navigateToSignUpChooser(it)
            }
        }
    )
}

/**
 * Never changes the stage itself: it asks for the next one through onStageChanged and animates
 * whatever animationStage it is given back. It also reports shine geometry through onBack whenever
 * that geometry changes.
 */
@Composable
fun WelcomeIntroContent(
    isTablet: Boolean = false,
    progress: Float = 0f,
    animationStage: WelcomeIntroStages,
    onStageChanged: (WelcomeIntroStages) -> Unit = {},
    onNavigate: () -> Unit = {},
    onAnimationFinished: (Float) -> Unit = {},
    onBack: (Icon) -> Unit = {}
) {
    // Only y is used: the vertical centre of the Lottie view in root coordinates, written from its
    // layout callback; it stays 0 until the first layout pass.
    var fullScreenMeasure by remember { mutableStateOf(IntOffset(0, 0)) }
    val density = LocalDensity.current

    // Stiffness 50 with the default no-bounce damping makes the radius ease slowly toward each
    // stage's target without overshooting.
    val shineRadiusAnimation by animateDpAsState(
        targetValue = animationStage.shineRadius.dp,
        animationSpec = spring(stiffness = 50f)
    )
    val textAlphaTargetValue = animationStage.textAlpha
    val textYOffsetTargetValue = animationStage.textYOffset
    val isButtonVisible = animationStage.isButtonVisible
    // Title and subtitle share this alpha and the offset below, so they fade and slide as one
    // block; the fade (1000 ms) outlasts the slide (800 ms).
    val textAlphaAnimation by animateFloatAsState(
        targetValue = textAlphaTargetValue,
        animationSpec = tween(durationMillis = 1000)
    )
    val textYOffsetAnimation by animateDpAsState(
        targetValue = textYOffsetTargetValue.dp,
        animationSpec = tween(durationMillis = 800)
    )
    // Follows the stage's shineXScale with a default spring.
    val shineVerticalScale by animateFloatAsState(
        targetValue = animationStage.shineXScale,
        animationSpec = spring()
    )
    // Fades the background grid in or out over 400 ms; the value becomes the line alpha in
    // drawGrid.
    val gridAnimation by animateFloatAsState(
        targetValue = animationStage.gridAlpha,
        animationSpec = tween(durationMillis = 400)
    )
    // fullScreenRadiusPx adds the top system bar inset to the Lottie centre; for example, a centre
    // at 676 px with a 72 px status bar gives 748.
    val shineRadius = with(density) { shineRadiusAnimation.toPx() }
    val topInset = WindowInsets.systemBars.getTop(density)
    val fullScreenRadiusPx = fullScreenMeasure.y + topInset

    // Keyed on all three values, so a new Icon is reported once on entry and again on every frame
    // in which any of them changes while animating.
    LaunchedEffect(shineRadius, fullScreenRadiusPx, shineVerticalScale) {
        onBack(Icon(shineRadius, fullScreenRadiusPx, shineVerticalScale))
    }

    // Phone and tablet use separate Lottie files; the composition loads asynchronously and is null
    // until ready.
    val lottieResId = if (isTablet) R.raw.intro_tablet else R.raw.intro_phone
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId))
    // Plays once from progress to the end; for example, progress 0.4 plays 0.4 to 1.0.
    // restartOnPlay false keeps the current position rather than jumping back to the clip start if
    // playback is resumed.
    val lottieProgress by animateLottieCompositionAsState(
        composition = composition,
        restartOnPlay = false,
        clipSpec = LottieClipSpec.Progress(progress, 1f),
        speed = 1f,
        iterations = 1
    )

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // drawBehind sits before the insets padding, so the grid covers the whole screen including
        // the system bar areas, while the children are inset.
        Box(
            modifier = Modifier
                .drawBehind { drawGrid(gridAnimation) }
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // Lets the effect below, launched only once, read the newest stage without being
            // restarted; snapshotFlow observes it as state.
            val currentStage by rememberUpdatedState(animationStage)

            // Moves to the next stage once the animation passes its start point and reports the progress.
            LaunchedEffect(Unit) {
                // Emits whenever the progress or the stage changes. If the stage has a next and
                // progress has reached next.since, that stage is requested; for example,
                // next.since 0.5 and progress 0.52 asks for it. Only one step is taken per
                // emission, but the stage change itself causes a new emission, so several passed
                // thresholds are crossed in successive emissions.
                snapshotFlow { lottieProgress to currentStage }
                    .collect { (progressValue, stage) ->
                        val next = stage.next
                        if (next != null && progressValue >= next.since) {
                            onStageChanged(next)
                        }
                        onAnimationFinished(progressValue.coerceIn(0f, 1f))
                    }
            }

            // When the stage becomes Exiting, the whole column, Lottie view included, fades out
            // over 100 ms.
            AnimatedVisibility(
                visible = animationStage != WelcomeIntroStages.Exiting,
                modifier = Modifier.fillMaxSize(),
                exit = fadeOut(tween(durationMillis = 100))
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // On a phone, free height splits 0.7 above the animation to 1.1 between the
                    // text and the button, with a fixed 40 dp at the bottom. On a tablet, 0.5 goes
                    // above and 0.5 below the button, which centres the group.
                    Spacer(Modifier.weight(if (isTablet) 0.5f else 0.7f))
                    LottieAnimation(
                        composition = composition,
                        progress = { lottieProgress },
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .height(128.dp)
                            .onGloballyPositioned {
                                // Centre y is the top plus half the height; for example, a top of
                                // 500 px and a height of 352 px gives 676. Integer division of the
                                // height drops half a pixel on odd heights.
                                fullScreenMeasure = IntOffset(
                                    0,
                                    (it.positionInRoot().y + it.size.height / 2).toInt()
                                )
                            }
                    )
                    Spacer(Modifier.height(40.dp))
                    Column(
                        modifier = Modifier
                            .heightIn(min = 100.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // maxLines 1 with step-based auto size shrinks the title from 36 sp
                            // until it fits one line; the subtitle below does the same between 18
                            // and 8 sp.
                            BasicText(
                                text = stringResource(R.string.welcome_intro_app_title),
                                modifier = Modifier
                                    .offset(y = textYOffsetAnimation)
                                    .alpha(textAlphaAnimation),
                                style = TextStyle(
                                    brush = textGradientBrush(),
                                    fontSize = 36.sp,
                                    fontWeight = FontWeight(900),
                                    fontFamily = TitleFontFamily,
                                    lineHeight = 54.sp,
                                    lineHeightStyle = LineHeightStyle(
                                        LineHeightStyle.Alignment.Center,
                                        LineHeightStyle.Trim.None
                                    )
                                ),
                                maxLines = 1,
                                autoSize = TextAutoSize.StepBased(maxFontSize = 36.sp)
                            )
                        }
                        Spacer(Modifier.height(5.dp))
                        Box(
                            modifier = Modifier.padding(horizontal = 20.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            BasicText(
                                text = stringResource(R.string.welcome_intro_app_subtitle),
                                modifier = Modifier
                                    .offset(y = textYOffsetAnimation)
                                    .alpha(textAlphaAnimation),
                                style = TextStyle(
                                    brush = textGradientBrush(),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight(450),
                                    fontFamily = TitleFontFamily,
                                    lineHeight = 27.sp,
                                    lineHeightStyle = LineHeightStyle(
                                        LineHeightStyle.Alignment.Center,
                                        LineHeightStyle.Trim.None
                                    )
                                ),
                                maxLines = 1,
                                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp)
                            )
                        }
                    }
                    if (!isTablet) {
                        Spacer(Modifier.weight(1.1f))
                    }
                    // Caps the button width at 240 dp on tablet and 567 dp on phone. The 60 dp
                    // minimum height keeps the slot reserved while the button is hidden, so the
                    // layout does not shift when it appears.
                    Column(
                        modifier = Modifier
                            .widthIn(max = (if (isTablet) 240 else 567).dp)
                            .heightIn(min = 60.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Fades the button in over 300 ms once the stage makes it visible.
                        AnimatedVisibility(
                            visible = isButtonVisible,
                            modifier = Modifier.wrapContentSize(),
                            enter = fadeIn(tween(durationMillis = 300))
                        ) {
                            ComposeButton(
                                onNavigate,
                                Modifier
                                    .padding(horizontal = 20.dp)
                                    .fillMaxWidth(),
                                text = stringResource(R.string.welcome_intro_get_started),
                                style = ButtonStyle.Primary
                            )
                        }
                    }
                    if (isTablet) {
                        Spacer(Modifier.weight(0.5f))
                    } else {
                        Spacer(Modifier.height(40.dp))
                    }
                }
            }
        }
    }
}

/**
 * The brush spans each text's own height, so the top 30% of the glyphs is white, blending to black
 * by 80%.
 */
private fun textGradientBrush(): Brush = Brush.verticalGradient(*gradientStops)

// Draws 1px grid lines every 85dp, aligned to the horizontal and vertical center of the canvas.
private fun DrawScope.drawGrid(alpha: Float) {
    // Converted with the DrawScope density; for example, 255 px at density 3.
    val cellSize = 85.dp.toPx()
    // copy replaces GridLineColor's own alpha with the animated one, so alpha 0 hides the grid
    // entirely.
    val lineColor = GridLineColor.copy(alpha = alpha)
    // Vertical lines start half a cell left of centre, so the centre falls mid-cell horizontally,
    // while the first horizontal line passes through it. For example, with a width of 1080 and a
    // cell of 255, lines fall at 412.5, then 157.5 leftward and 667.5 and 922.5 rightward; -97.5
    // and 1177.5 fall outside and stop the loops.
    var x = size.width / 2f - cellSize / 2f
    var y = size.height / 2f

    drawLine(lineColor, Offset(x, 0f), Offset(x, size.height), strokeWidth = 1f)
    // Steps left from the first line; a line exactly at 0 is still drawn because the check is >=.
    var left = x - cellSize
    while (left >= 0f) {
        drawLine(lineColor, Offset(left, 0f), Offset(left, size.height), strokeWidth = 1f)
        left -= cellSize
    }
    // Steps right from the first line, inclusive at the full width.
    x += cellSize
    while (x <= size.width) {
        drawLine(lineColor, Offset(x, 0f), Offset(x, size.height), strokeWidth = 1f)
        x += cellSize
    }

    // The centre line is drawn first, then lines every cell above and below it, inclusive at both
    // edges.
    drawLine(lineColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1f)
    var top = y - cellSize
    while (top >= 0f) {
        drawLine(lineColor, Offset(0f, top), Offset(size.width, top), strokeWidth = 1f)
        top -= cellSize
    }
    y += cellSize
    while (y <= size.height) {
        drawLine(lineColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1f)
        y += cellSize
    }
}
