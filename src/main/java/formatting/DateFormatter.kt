package formatting

import java.text.DateFormat
import java.util.Date

/** Formats a creation time (epoch milliseconds) as a medium date; an unknown time gives "". */
object DateFormatter {
    fun format(timeMillis: Long?): String =
        if (timeMillis == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timeMillis))
}
