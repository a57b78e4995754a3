/*
 * Opens the settings screen through the My Plants hub's settings icon and checks its rows by the
 * intents they start or the dialogs they show. Contact starts a send intent and the privacy policy
 * starts a view intent. The language dialog stores the choice and recreates the activity in that
 * language. The rating dialog sends five stars to the store page and fewer stars to the feedback
 * email. The controller is kept in a field because recreation swaps the activity, so host() and
 * startedIntent() always read through controller.get().
 */
package com.syneza.plantdetection.views.dashboard.myPlants.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.myPlants.MyPlantFragment
import com.syneza.plantdetection.views.dialog.LanguageDialog
import com.syneza.plantdetection.views.dialog.RatingDialog
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import plant.identifier.plantparentai.app.R
import java.time.Duration
import java.util.Locale

/** The settings screen, opened from the My Plants tab's settings icon, with its language and rating dialogs. */
@RunWith(RobolectricTestRunner::class)
class MyPlantSettingFragmentTest {
    /**
     * Captured when the test instance is built, before any test can change the default, and
     * restored after each test so a changed locale does not carry over.
     */
    private val locale = Locale.getDefault()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * Runs main-looper tasks that fall due within the next [ms] of looper time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs up to 100 rounds of 100 ms looper time with a 20 ms real sleep between them. It returns
     * without failing on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            idleFor(100)
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Read afresh on each call because recreating the activity replaces the nav host, so a cached
     * reference would point at the old one.
     */
    private fun host() = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * Opens the hub, taps its settings icon and waits for the settings fragment to become primary.
     * Intents queued during start-up are drained so that the next startedIntent() returns only
     * what a test's own click starts.
     */
    private fun openSettings(): MyPlantSettingFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host().navController.navigate(R.id.nav_plants)
        waitFor { host().childFragmentManager.primaryNavigationFragment is MyPlantFragment }
        (host().childFragmentManager.primaryNavigationFragment as MyPlantFragment).binding!!.iconTwo.performClick()
        waitFor { host().childFragmentManager.primaryNavigationFragment is MyPlantSettingFragment }
        // nextStartedActivity removes the intent it returns, so the loop ends once the queue is
        // empty.
        while (startedIntent() != null) continue // the start-up's own requests
        return host().childFragmentManager.primaryNavigationFragment as MyPlantSettingFragment
    }

    /**
     * Pops the oldest intent the current activity started, or null when none is queued.
     */
    private fun startedIntent(): Intent? = shadowOf(controller.get()).nextStartedActivity

    @Test
    fun contactStartsTheFeedbackEmailAndPrivacyPolicyOpensItsLink() {
        val settings = openSettings()
        settings.binding!!.premiumLayoutContactUs.root.performClick()
        // The contact row must start a send intent addressed to the feedback address.
        val email = startedIntent()
        assertEquals(Intent.ACTION_SEND, email?.action)
        assertArrayEquals(arrayOf("feedback@mailbox.example"), email!!.getStringArrayExtra(Intent.EXTRA_EMAIL))

        settings.binding!!.premiumLayoutPrivacyPolicy.root.performClick()
        val link = startedIntent()
        assertEquals(Intent.ACTION_VIEW, link?.action)
        // The privacy policy row must start a view intent whose data is the URI parsed from the
        // privacy_policy_link string.
        assertEquals(Uri.parse(settings.getString(R.string.privacy_policy_link)), link!!.data)
    }

    @Test
    fun aLanguageChosenInTheDialogIsStoredAndTheActivityIsRecreatedInIt() {
        val settings = openSettings()
        val before = controller.get()
        settings.binding!!.premiumLayoutLanguage.root.performClick()
        // The dialog is shown asynchronously as a child of the settings fragment, under the tag
        // LanguageDialog.
        waitFor { settings.childFragmentManager.findFragmentByTag("LanguageDialog")?.isResumed == true }
        val dialog = settings.childFragmentManager.findFragmentByTag("LanguageDialog") as LanguageDialog
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvLanguage)
        waitFor { list.childCount > 1 }
        // The list's second child is the language the assertions below expect to be French ("fr").
        list.getChildAt(1).performClick()
        dialog.requireView().findViewById<View>(R.id.btnDone).performClick()
        // Done must store the choice and recreate the activity. The wait ends once the controller
        // holds a new activity whose nav host again shows the settings screen.
        waitFor { controller.get() !== before && host().childFragmentManager.primaryNavigationFragment is MyPlantSettingFragment }

        // The stored choice is read from the old activity's preferences, under the file and key
        // the test expects the app to use.
        assertEquals("fr", before.getSharedPreferences("plant_detection", Context.MODE_PRIVATE).getString("LANGUAGE", null))
        assertNotSame(before, controller.get())
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        val recreated = host().childFragmentManager.primaryNavigationFragment as MyPlantSettingFragment
        // The recreated screen's language row must show the chosen language's label.
        assertEquals("French (Français)", recreated.binding!!.premiumLayoutLanguage.titleView.text.toString())
    }

    @Test
    fun fiveStarsOpenTheStorePageAndFewerOpenTheFeedbackEmail() {
        val settings = openSettings()
        settings.binding!!.premiumLayoutRateMe.root.performClick()
        waitFor { settings.childFragmentManager.findFragmentByTag("RatingDialog")?.isResumed == true }
        val dialog = settings.childFragmentManager.findFragmentByTag("RatingDialog") as RatingDialog

        // Taps star [stars] at the centre of its fifth of the bar's width, checks the dialog's
        // rating, submits, and returns the intent that submission started. For a 500 px bar, 5
        // stars taps x = 450 and 2 stars taps x = 150.
        fun rateAndSubmit(stars: Int): Intent? {
            idleFor(2000) // the stars' intro animation ends and the bar is reset
            val bar = dialog.binding!!.ratingBar
            val x = bar.width * (stars - 0.5f) / 5
            // A down event followed by an up event at the same point forms a tap.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                val now = SystemClock.uptimeMillis()
                bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.height / 2f, 0))
            }
            assertEquals(stars.toFloat(), dialog.rating)
            dialog.binding!!.ratingLayout.performClick()
            // Gives the submission half a second of looper time to start its intent.
            idleFor(500)
            return startedIntent()
        }

        // Five stars must start a view intent to the app's store page.
        val store = rateAndSubmit(5)
        assertEquals(Intent.ACTION_VIEW, store?.action)
        assertEquals("https://play.google.com/store/apps/details?id=plant.identifier.plantparentai.app", store!!.dataString)

        // Fewer stars, here two, must start the feedback email instead.
        val email = rateAndSubmit(2)
        assertEquals(Intent.ACTION_SEND, email?.action)
        assertArrayEquals(arrayOf("feedback@mailbox.example"), email!!.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
