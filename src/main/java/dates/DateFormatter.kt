/*
 * Formats epoch milliseconds as a two-digit day, a short month name and a four-digit year, in the
 * device's locale and time zone.
 */
package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date of a reminder as stored in reminderDate and shown before its time ("Next: <date> <time>").
 */
object DateFormatter {
    /**
     * A new formatter is made for each call, because SimpleDateFormat instances are not
     * thread-safe.
     */
    fun formatDate(timeMillis: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(timeMillis))
}

fun formatDate(timeMillis: Long): String = DateFormatter.formatDate(timeMillis)
