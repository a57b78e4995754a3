/*
 * Robolectric tests for three app.util helpers: the paywall's save-percentage text, the next
 * reminder alarm time, and the language code taken from the default locale.
 */
package app.util

import android.app.Application
import com.syneza.plantdetection.database.model.PlantReminder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsTest {
    @Test
    fun discountDialogShowsTheTruncatedSavingOrABarePercentWithoutPrices() {
        // 10.00 to 7.49 is a 25.1% saving, yet 26% is asserted, which equals 100 minus the
        // truncated 74.9% kept; a null price yields only the percent sign.
        assertEquals("26%", calculateSavePercentage("$10.00", "$7.49"))
        assertEquals("50%", calculateSavePercentage("8", "4"))
        assertEquals("%", calculateSavePercentage(null, "4"))
    }

    @Test
    fun nextAlarmKeepsTheTimeOfDayMovesToTodayAndAddsTheRepeatStep() {
        val old = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -3)
            add(Calendar.HOUR_OF_DAY, -2)
        }
        fun next(interval: String, period: Int) = Calendar.getInstance().apply {
            timeInMillis = computeNextAlarmTime(PlantReminder(alarmTime = old.timeInMillis, repeatInterval = interval, repeatPeriodType = period))
        }
        // For Day with period 2, the 3 days back to today plus 2 gives 5 days at the old time of
        // day with seconds cleared; both sides are compared in whole seconds.
        val expected = (old.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 3 + 2); set(Calendar.SECOND, 0) }
        assertEquals(expected.timeInMillis / 1000, next("Day", 2).timeInMillis / 1000)
        expected.add(Calendar.DAY_OF_YEAR, -2)
        // For Week with period 1: the same 3 days, then one week on.
        expected.add(Calendar.WEEK_OF_YEAR, 1)
        assertEquals(expected.timeInMillis / 1000, next("Week", 1).timeInMillis / 1000)
        expected.add(Calendar.WEEK_OF_YEAR, -1)
        // Never keeps only the move to today and ignores its period of 4.
        assertEquals(expected.timeInMillis / 1000, next("Never", 4).timeInMillis / 1000)
    }

    @Test
    fun supportedLanguageFallsBackToEnglish() {
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.FRENCH)
            assertEquals("fr", getSupportedLanguage())
            Locale.setDefault(Locale("ko"))
            assertEquals("en", getSupportedLanguage())
        } finally {
            // The default locale is JVM-wide, so it is put back in finally for later tests.
            Locale.setDefault(saved)
        }
    }
}
