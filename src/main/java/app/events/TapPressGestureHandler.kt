package app.events

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.c3_2
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The pointer handling of tapPressInterceptor, gesture after gesture: the down is kept in [offsetHolder] and a press
 * timer (the long-press timeout) in [pressHolder]. A pointer that goes up before the timer ends is a tap: [onTap] gets
 * its position and, when it returns true, the up is consumed so the content below does not see the tap.
 */
internal class TapPressGestureHandler(
    private val scope: CoroutineScope,
    private val offsetHolder: c3_2<Any?>,
    private val pressHolder: c3_2<Any?>,
    private val onTap: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<AwaitPointerEventScope, Continuation<Unit>, Any?> {

    private val gestures: suspend AwaitPointerEventScope.() -> Unit = {
        // Ends when the pointer input is cancelled: awaitFirstDown then throws.
        while (true) {
            val down = awaitFirstDown(requireUnconsumed = false)
            offsetHolder.value = v2.c0_2.of(down)
            val longPressTimeout = viewConfiguration.longPressTimeoutMillis
            val press = scope.launch { delay(longPressTimeout) }
            pressHolder.value = tw.y1_2.of(press)
            // The up is awaited in the initial pass, before the content below (an editable text field) consumes it.
            val up = waitForUpOrCancellation(PointerEventPass.Initial)
            val isTap = press.isActive
            press.cancel()
            if (up != null && isTap && onTap.invoke(i2.e_2.of(up.position)) == true) {
                up.consume()
            }
        }
    }

    /** Runs the gestures in the pointer event scope, as awaitPointerEventScope calls its block. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, completion: Continuation<Unit>): Any? =
        (gestures as Function2<AwaitPointerEventScope, Continuation<Unit>, Any?>).invoke(scope, completion)
}
