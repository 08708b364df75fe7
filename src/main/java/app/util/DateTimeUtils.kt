package app.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the server sends and takes them (ISO-8601, UTC), as the local database stores them
 * ("yyyy-MM-dd HH:mm:ss", UTC), and as the app shows them.
 */
object DateTimeUtils {
    private const val SQL_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** A formatter for the pattern that reads and writes UTC. */
    @JvmStatic
    fun getSimpleDateFormat(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** Epoch milliseconds of a server date; a date without a zone is taken as UTC. */
    @JvmStatic
    fun toMillis(date: String): Long = try {
        OffsetDateTime.parse(date).toInstant().toEpochMilli()
    } catch (e: DateTimeParseException) {
        LocalDateTime.parse(date).toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    /** A server or database date, or null when it is missing or can't be read. */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        return try {
            Date(toMillis(date))
        } catch (e: DateTimeParseException) {
            try {
                getSimpleDateFormat(SQL_PATTERN).parse(date)
            } catch (e: ParseException) {
                null
            }
        }
    }

    /** The date as the server takes it (ISO-8601 in UTC). */
    @JvmStatic
    fun convertDateToServer(date: Date): String = Instant.ofEpochMilli(date.time).toString()

    /** The date as the local database stores it. */
    @JvmStatic
    fun convertDateToSQL(date: Date): String = getSimpleDateFormat(SQL_PATTERN).format(date)

    /** A stored date in the device's medium date-and-time form; what can't be read is returned as it is. */
    @JvmStatic
    fun formatDate(date: String): String {
        val parsed = parseDate(date) ?: return date
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(parsed)
    }
}
