package effects

import app.events.ObserveAsEvents
import kotlinx.coroutines.flow.Flow

/** [ObserveAsEvents] for Java composables: each event of flow goes to onAction while composed. */
object ActionEffects {
    /** Default bit 1 leaves key at null (the collector restarts only with a new flow). */
    @JvmStatic
    fun collectActions(flow: Flow<*>, key: Any?, onAction: (Any?) -> Any?, composer: Any?, changed: Int, defaults: Int) =
        z.compose(composer) {
            ObserveAsEvents(flow, if (defaults and 1 != 0) null else key) { onAction(it) }
        }
}
