package app.sftp

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Announces the ids of terminal sessions as they are deleted, to whoever keeps state per terminal session. */
object TerminalSessionsTracker {
    private val deleted = MutableSharedFlow<Int>(extraBufferCapacity = 64)

    val deletedSessionIds: SharedFlow<Int> = deleted.asSharedFlow()

    @JvmStatic
    fun onSessionDeleted(sessionId: Int) {
        deleted.tryEmit(sessionId)
    }
}
