package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

/** Whether the app has a started (visible) activity, read from the process lifecycle. */
class AppForegroundState private constructor() {
    fun isInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    companion object {
        @JvmField
        val current = AppForegroundState()
    }
}
