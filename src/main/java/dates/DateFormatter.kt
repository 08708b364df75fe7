package dates

import java.util.Calendar

/** The day of a date as an English ordinal ("1st", "22nd", "16th"), to stand before its month name. */
object DateFormatter {
    fun format(date: Calendar): String {
        val day = date.get(Calendar.DAY_OF_MONTH)
        val suffix = when {
            day in 11..13 -> "th"
            day % 10 == 1 -> "st"
            day % 10 == 2 -> "nd"
            day % 10 == 3 -> "rd"
            else -> "th"
        }
        return "$day$suffix"
    }
}
