package mb

import timber.log.Timber

/** Appends a timestamped line to a session's race log (kept to explain connect/disconnect races) and to the debug log. */
object RaceLogger {
    @JvmStatic
    fun log(buffer: StringBuffer, tag: String, message: String) {
        buffer.append(System.currentTimeMillis()).append(' ').append(tag).append(": ").append(message).append('\n')
        Timber.tag(tag).d(message)
    }
}
