/*
 * Runs a second animation phase for a welcome-screen shine box. Five animated values first hold
 * the caller's params. A launched effect sends each animated frame back through the update
 * callback, then flips a flag that retargets all five to fixed end values.
 */
package jalretia

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.server.auditor.ssh.client.ui.auth.welcome.presentation.LocalWelcomeScreenInfo

import welcome.WelcomeShineBoxParams

@Composable
fun WelcomeJalreTiaPostAnimationEffect(
    animationProgress: Float,
    welcomeJalreTiaParams: WelcomeShineBoxParams,
    updateWelcomeJalreTiaParams: (WelcomeShineBoxParams) -> Unit,
) {
    val density = LocalDensity.current
    // When this flag is false, the second offset settles at 0 and does not follow
    // animationProgress.
    val visibleItemBounds = LocalWelcomeScreenInfo.current.isShineOffsetEnabled
    // Starts false, so the first composition targets exactly the incoming params and nothing moves
    // until the effect has run once.
    var isShineVisible by remember { mutableStateOf(false) }
    val duration = 300
    val animationSpec = tween<Float>(duration)
    val targetProgress = if (visibleItemBounds) animationProgress else 0f
    // After the flag flips, this moves to 250 dp in pixels, for example 500 px at density 2, over
    // the shared 300 ms tween.
    val first = animateFloatAsState(
        targetValue = if (!isShineVisible) welcomeJalreTiaParams.baseOffset else density.run { 250.dp.toPx() },
        animationSpec,
    )
    val second = animateFloatAsState(
        targetValue = if (!isShineVisible) welcomeJalreTiaParams.secondOffset else targetProgress,
        animationSpec,
    )
    val third = animateFloatAsState(
        targetValue = if (!isShineVisible) welcomeJalreTiaParams.thirdOffset else 1f,
        animationSpec,
    )
    val fourth = animateFloatAsState(
        targetValue = if (!isShineVisible) welcomeJalreTiaParams.fourthOffset else 1f,
        animationSpec,
    )
    val fifthAnimatedValueOrNull = if (!isShineVisible) welcomeJalreTiaParams.jalreTiaWidth else 84.dp
    // Width uses a stiff spring instead of the tween, so its timing does not follow the 300 ms
    // duration.
    val baseWidth = animateDpAsState(
        targetValue = fifthAnimatedValueOrNull,
        animationSpec = spring(stiffness = 1500f),
    )

    // Publishes the animated values back to the caller and then switches to the post-animation targets
    LaunchedEffect(first.value, second.value, third.value, fourth.value, baseWidth.value) {
        // The keys change on every animated frame, so the effect relaunches and the caller gets a
        // new snapshot each frame until the animations settle.
        updateWelcomeJalreTiaParams(
            WelcomeShineBoxParams(
                baseOffset = first.value,
                secondOffset = second.value,
                thirdOffset = third.value,
                fourthOffset = fourth.value,
                jalreTiaWidth = baseWidth.value,
            ),
        )
        isShineVisible = true
    }
}
