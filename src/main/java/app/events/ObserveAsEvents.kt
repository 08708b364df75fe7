@file:JvmName("ObserveAsEventsKt")

package app.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.r_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Hands each value of [flow] to [onEvent] once, on the main thread, while the screen's lifecycle is at least STARTED
 * (collection pauses below it and resumes after). The collection restarts when the flow or a key changes.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner.lifecycle, flow, key1, key2) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEvent)
            }
        }
    }
}

/** [ObserveAsEvents] on a flow receiver. */
@Composable
@JvmName("ObserveAsEventsOf")
fun <T> Flow<T>.ObserveAsEvents(key1: Any? = null, key2: Any? = null, onEvent: (T) -> Unit) =
    ObserveAsEvents(this, key1, key2, onEvent)

/** [ObserveAsEvents] under the lower-case name. */
@Composable
fun <T> observeAsEvents(flow: Flow<T>, key1: Any? = null, key2: Any? = null, onAction: (T) -> Unit) =
    ObserveAsEvents(flow, key1, key2, onAction)

/** [ObserveAsEvents] on a flow receiver, under the lower-case name. */
@Composable
@JvmName("observeAsEventsOf")
fun <T> Flow<T>.observeAsEvents(key1: Any? = null, key2: Any? = null, onAction: (T) -> Unit) =
    ObserveAsEvents(this, key1, key2, onAction)

/** [ObserveAsEvents] with one key. */
@Composable
fun <T> CollectEvents(flow: Flow<T>, key: Any? = null, onEvent: (T) -> Unit) = ObserveAsEvents(flow, key, null, onEvent)

/** [ObserveAsEvents] for callers that hold the composer themselves (the minified wrapper or a real one). */
fun <T> ObserveAsEvents(
    flow: Flow<T>, key1: Any?, key2: Any?, onEvent: (T) -> Unit, composer: Any, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = { ObserveAsEvents(flow, key1, key2, onEvent) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
}

/** [observeAsEvents] for callers that hold the composer themselves. */
fun <T> observeAsEvents(
    flow: Flow<T>, key1: Any?, key2: Any?, onAction: (T) -> Unit, composer: Any, changed: Int, default: Int,
) = ObserveAsEvents(flow, key1, key2, onAction, composer, changed, default)
