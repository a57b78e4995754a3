/*
 * Drives the Diagnose tab through MainActivity's nav host under Robolectric and checks where its
 * taps lead. Each test gets a fresh activity from the field initialisers. openTab drains the main
 * looper around the navigation and moves the emulated clock past the click throttle. The test then
 * clicks a view and idles again before asserting the nav controller's destination. texts flattens
 * a view tree into its TextView strings, so the bottom sheet's content can be checked without
 * depending on its layout.
 */
package com.syneza.plantdetection.views.dashboard.drariRia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.commonProblems.CommonProblemsFragment
import com.syneza.plantdetection.views.dialog.CommonProblemBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The Diagnose tab hosted in MainActivity's nav host, as its bottom-bar item opens it. */
@RunWith(RobolectricTestRunner::class)
class DrariRiaFragmentTest {
    /**
     * Built in a field initialiser, so JUnit's new instance per test gives each test its own
     * activity, already created, started and resumed.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The cast fails at construction unless the container holds a NavHostFragment; every
     * navigation below goes through its controller and child fragment manager.
     */
    private val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment

    /**
     * Runs every task due now on the paused main looper; navigation and fragment transactions take
     * effect only once it has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the tab; a user's tap comes more than the 300 ms click throttle after the last one. */
    private fun openTab(): DrariRiaFragment {
        // Lets the start destination settle before navigating away from it.
        idle()
        host.navController.navigate(R.id.nav_diagnose)
        idle()
        // One second of emulated time clears the 300 ms throttle with room to spare, so the click
        // made next counts as a new tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // After navigating, the primary navigation fragment is the destination's fragment; the
        // cast fails the test if navigation went elsewhere.
        return host.childFragmentManager.primaryNavigationFragment as DrariRiaFragment
    }

    /**
     * Depth-first: a ViewGroup contributes its children's texts in child order, a TextView its
     * text and any other leaf nothing; a null text is dropped by listOfNotNull.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun tappingTheSecondProblemOpensTheSheetOnThatProblem() {
        val tab = openTab()
        // Read before the click, so the titles asserted below come from the list the rows were
        // bound from.
        val problems = tab.mainViewModel.commonProblems!!
        // Row 1 must already be laid out, or findViewHolderForAdapterPosition returns null and the
        // !! fails.
        tab.binding!!.problemsList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.common_problems, host.navController.currentDestination?.id)
        val list = host.childFragmentManager.primaryNavigationFragment as CommonProblemsFragment
        // The sheet lives in the list fragment's own child manager under this tag, not in the nav
        // host.
        val sheet = list.childFragmentManager.findFragmentByTag("CommonProblemBottomSheet") as CommonProblemBottomSheet
        // Flushes pending data binding so the sheet's views hold the problem's texts before they
        // are read.
        sheet.binding.executePendingBindings()
        val shown = texts(sheet.binding.root)
        assertTrue(problems[1].title in shown)
        // Checking that problem 0 is absent tells a sheet bound to the tapped row apart from one
        // bound to the first row.
        assertFalse(problems[0].title in shown)
    }

    @Test
    fun backFromCommonProblemsReturnsToTheDiagnoseTab() {
        // See all leads from the tab to common_problems.
        openTab().binding!!.seeAllText.performClick()
        idle()
        assertEquals(R.id.common_problems, host.navController.currentDestination?.id)
        // System back through the dispatcher must pop common_problems and return to nav_diagnose.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.nav_diagnose, host.navController.currentDestination?.id)
    }
}
