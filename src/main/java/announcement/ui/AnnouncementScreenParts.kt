package announcement.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.c3_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.navigation.ui.compose.announcement.AnnouncementScreenViewModel
import functions.Action3
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs a suspend block as the minified code hands it on: invoked with its receiver and a continuation. */
@Suppress("UNCHECKED_CAST")
private fun runSuspend(block: suspend () -> Unit, completion: Continuation<Unit>): Any? =
    (block as Function1<Continuation<Unit>, Any?>).invoke(completion)

/**
 * The intro of the announcement dialog, played once: the app icon appears with a short bounce (stage 1), its frame
 * lights up while the overlay fades (stage 2), then it moves up and the pages, dots and buttons show (stage 3).
 */
internal class AnnouncementDialogAnimation(
    private val viewModel: AnnouncementScreenViewModel,
    private val scaleAnimatable: r.c_2,
    private val stageState: State<Any?>,
    private val iconColorState: c3_2<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    private suspend fun play() {
        if ((stageState.value as Number).toInt() >= 3) return
        val scale = scaleAnimatable.animatable as Animatable<Float, AnimationVector1D>
        delay(300)
        viewModel.updateAnimationStage(1)
        scale.animateTo(1.15f, tween(durationMillis = 200))
        scale.animateTo(1f, spring())
        delay(300)
        iconColorState.value = j2.r1_2.j(Color.White.value.toLong())
        viewModel.updateAnimationStage(2)
        delay(600)
        viewModel.updateAnimationStage(3)
    }

    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? = runSuspend({ play() }, completion)
}

/** Moves the announcement's pager on from [page] to the next page. */
internal class NextPageScroll(
    private val pagerState: d0.m1_2,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Unit>): Any? =
        runSuspend({ pagerState.state.animateScrollToPage(page + 1) }, completion)
}

internal typealias PhoneNextPageScroll = NextPageScroll

internal typealias TabletNextPageScroll = NextPageScroll

/** The announcement's fixed texts, as the content the button kit and AnimatedVisibility take. */
internal object AnnouncementScreenSingletons {
    @Suppress("UNCHECKED_CAST")
    private fun text(textRes: Int, composer: Any?) {
        val content: @Composable () -> Unit = { Text(stringResource(textRes)) }
        (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }

    private fun label(textRes: Int): Action3 = Action3 { _, composer, _ -> text(textRes, composer) }

    fun phoneNextButtonLabel(): Action3 = label(R.string.next)

    fun phoneCloseButtonLabel(): Action3 = label(R.string.close)

    fun phoneDoneButtonLabel(): Action3 = label(R.string.done)

    fun tabletNextButtonLabel(): Action3 = label(R.string.next)

    fun tabletCloseButtonLabel(): Action3 = label(R.string.close)

    fun tabletDoneButtonLabel(): Action3 = label(R.string.done)

    /** The caption under the app icon once the intro has played. */
    fun phoneSlideCaption(): fw.q_2 = fw.q_2 { _, composer, _ -> text(R.string.termiusx_meet_new_termius, composer) }
}
