package flowevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import app.events.ObserveAsEvents
import kotlinx.coroutines.flow.Flow

/** [ObserveAsEvents] for code that holds the composer itself (the minified-name calling form). */
object FlowEvents {
    /** Hands each value of [flow] to [onEvent] while the screen is started; [key] restarts the collection. */
    @JvmStatic
    fun <T> collect(flow: Flow<T>, key: Any?, onEvent: (T) -> Unit, composer: r_2, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { ObserveAsEvents(flow, key, null, onEvent) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(r_2.unwrap(composer), 1)
    }
}
