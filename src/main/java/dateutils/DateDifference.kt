package dateutils

import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Whole units of time between two calendar instants. */
object DateDifference {

    /**
     * How many whole units of [field] (days for DAY_OF_MONTH, DAY_OF_YEAR or DAY_OF_WEEK; hours,
     * minutes, seconds) lie from [start] to [end]; negative when end comes first.
     */
    @JvmStatic
    fun diff(end: Calendar, start: Calendar, field: Int): Long {
        val millis = end.timeInMillis - start.timeInMillis
        val unit = when (field) {
            Calendar.DAY_OF_MONTH, Calendar.DAY_OF_YEAR, Calendar.DAY_OF_WEEK -> TimeUnit.DAYS
            Calendar.HOUR, Calendar.HOUR_OF_DAY -> TimeUnit.HOURS
            Calendar.MINUTE -> TimeUnit.MINUTES
            Calendar.SECOND -> TimeUnit.SECONDS
            else -> throw IllegalArgumentException("Unsupported calendar field $field")
        }
        return unit.convert(millis, TimeUnit.MILLISECONDS)
    }
}
