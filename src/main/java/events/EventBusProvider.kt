package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The terminal's event bus: events posted from the views, for whoever collects them (analytics, tips). */
object EventBusProvider {
    private val bus = Bus()

    @JvmStatic
    fun getBus(): Bus = bus

    /** The same bus, under the name the session helpers use. */
    @JvmStatic
    fun getInstance(): Bus = bus

    /** The same bus, under the name the snippet editor uses. */
    @JvmStatic
    fun defaultBus(): Bus = bus

    class Bus internal constructor() {
        private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

        val events: SharedFlow<Any> = flow.asSharedFlow()

        fun post(event: Any) {
            flow.tryEmit(event)
        }
    }
}
