/*
 * Reads the hour from a default-zone Calendar; the range is inclusive, so 05:59 counts as night.
 */
package timing

import java.util.Calendar

/**
 * Whether the device's local time is daytime, 06:00 to 17:59; the weather screen picks its day or
 * night background by it.
 */
fun isDayTime(): Boolean {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    return hour in 6..17
}
