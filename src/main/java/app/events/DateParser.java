/*
 * Parses date-time text into epoch milliseconds and returns null instead of throwing when the text
 * does not match. There are two fixed patterns, an ISO one with a 'T' separator and one with a
 * space. Each gets its formatter from DateTimeUtils and goes through parseWithFormat, which logs
 * any ParseException before returning null.
 */
package app.events;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.DateTimeUtils;

import gw.t_2;

import app.logging.ErrorLogger;

public final class DateParser {
    public static final DateParser INSTANCE = new DateParser();

    private DateParser() {
    }

    public final Long parseWithFormat(String date, SimpleDateFormat dateFormat) {
        t_2.g(date, "date");
        t_2.g(dateFormat, "dateFormat");
        try {
            // DateFormat.parse(String) stops at the end of a matching prefix, so trailing text is
            // ignored, and the time zone used comes from the given formatter.
            Date parse = dateFormat.parse(date);
            if (parse != null) {
                return Long.valueOf(parse.getTime());
            }
            return null;
        } catch (ParseException e) {
            ErrorLogger.INSTANCE.logException(e);
            return null;
        }
    }

    public final Long parseIsoDateTime(String dateStr) {
        t_2.g(dateStr, "date");
        SimpleDateFormat format = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        t_2.f(format, "getSimpleDateFormat(...)");
        return parseWithFormat(dateStr, format);
    }

    public final Long parseSpaceDateTime(String dateStr) {
        t_2.g(dateStr, "date");
        SimpleDateFormat format = DateTimeUtils.getSimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        t_2.f(format, "getSimpleDateFormat(...)");
        return parseWithFormat(dateStr, format);
    }
}
