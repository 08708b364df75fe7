package app.sessionlogs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The "start - end" time range shown on a session log row, from epoch milliseconds. */
class SessionLogDurationTimeUseCase {

    /** A missing start shows as a dash; a missing end leaves only the start. */
    fun format(startTime: Long?, endTime: Long?): String {
        // A new formatter per call: SimpleDateFormat is not thread-safe.
        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val start = startTime?.let { formatter.format(Date(it)) } ?: return "—"
        val end = endTime?.let { formatter.format(Date(it)) } ?: return start
        return "$start - $end"
    }
}
