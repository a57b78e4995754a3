/*
 * Clicks a plain view under Robolectric's shadow clock to pin down DebouncedClickListener's timing
 * window.
 */
package app.ui.misc

import android.app.Application
import android.os.SystemClock
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebouncedClickListenerTest {
    @Test
    fun dropsClicksWithin300msOfTheLastAcceptedOne() {
        var fired = 0
        val view = View(RuntimeEnvironment.getApplication())
        view.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick() { fired++ }
        })
        // Sets elapsedRealtime to exactly 1000 ms, a fixed start whatever the clock read before.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000 - SystemClock.elapsedRealtime()))
        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        view.performClick()
        // 200 ms after the accepted click falls inside the window, so the second click is dropped.
        assertEquals(1, fired)
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        view.performClick()
        // 400 ms after the accepted click gets through, so the dropped click did not restart the
        // window.
        assertEquals(2, fired)
    }
}
