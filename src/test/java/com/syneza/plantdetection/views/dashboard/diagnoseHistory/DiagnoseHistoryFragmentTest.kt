/*
 * Opens the Diagnose tab's history inside a full MainActivity and checks it against diagnoses
 * written beforehand to the app's AppDatabase file. openHistory navigates from the start screen to
 * the Diagnose tab and taps its history icon. It returns the nav host, for later navigation
 * checks, and the history's RecyclerView. The list fills asynchronously, so the tests poll with
 * waitFor before reading rows. texts gathers the visible strings of a view tree, so screens can be
 * checked without knowing their layout ids.
 */
package com.syneza.plantdetection.views.dashboard.diagnoseHistory

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.databinding.ItemDiagnosePlantBinding
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.drariRia.DrariRiaFragment
import com.syneza.plantdetection.views.dashboard.scanResult.diagnose.DiagnoseFragment
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Disease
import com.syneza.plantdetection.views.dashboard.upload.model.InputDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.IsHealthy
import com.syneza.plantdetection.views.dashboard.upload.model.ResultDiagnose
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsDiagnose
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The Diagnose tab's history, over diagnoses stored in the app's database. */
@RunWith(RobolectricTestRunner::class)
class DiagnoseHistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sleeps 20 ms of real time and then runs the main looper, until done holds or 10 s pass; on
     * timeout, the caller's assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    /**
     * Works depth-first in child order: a group contributes its children's texts, a TextView its
     * own text, and any other view nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Builds a stored diagnosis keyed by time, whose token and image path also vary with time so
     * the rows can be told apart.
     */
    private fun diagnosis(time: Long, healthy: Boolean, disease: String) = DiagnosePlantResponse(
        timeMilliSecond = time,
        accessToken = "diag-$time",
        result = ResultDiagnose(IsHealthy(binary = healthy), Disease(listOf(SuggestionsDiagnose(name = disease)))),
        input = InputDiagnose(images = listOf("file:///sdcard/leaf-$time.jpg"))
    )

    /** Opens the Diagnose tab's history from the app's start; returns the nav host and the history's list. */
    private fun openHistory(): Pair<NavHostFragment, RecyclerView> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host is found by its container id; the primary navigation fragment of its
        // childFragmentManager is the screen currently shown.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        host.navController.navigate(R.id.nav_diagnose)
        idle()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (host.childFragmentManager.primaryNavigationFragment as DrariRiaFragment).binding!!.historyIcon.performClick()
        idle()
        val history = host.childFragmentManager.primaryNavigationFragment as DiagnoseHistoryFragment
        return host to history.binding!!.galleryList
    }

    @Test
    fun storedDiagnosesAreListedOldestFirstAndARowOpensItsResult() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase").allowMainThreadQueries().build()
        val repository = PlantRepository(db.getPlantDao())
        runBlocking {
            // The later time is inserted first, so the list's oldest-first order cannot come from
            // insertion order.
            repository.insertDiagnoseHistory(diagnosis(2_000, healthy = true, disease = "Root rot"))
            repository.insertDiagnoseHistory(diagnosis(1_000, healthy = false, disease = "Powdery mildew"))
        }

        val (host, rows) = openHistory()
        waitFor { rows.childCount == 2 }
        // Rows are read through their data binding's detailView, which shows the disease name.
        assertEquals(listOf("Powdery mildew", "Root rot"),
            (0 until 2).map { DataBindingUtil.getBinding<ItemDiagnosePlantBinding>(rows.getChildAt(it))!!.detailView.text.toString() })

        // Row 0 is the 1 000 diagnosis, which is not healthy, so its result page must show the
        // sick-plant text and not the healthy one.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val result = host.childFragmentManager.primaryNavigationFragment as DiagnoseFragment
        val shown = texts(result.requireView())
        assertTrue(app.getString(R.string.sick_plant) in shown)
        assertTrue(app.getString(R.string.healthy_plant) !in shown)
        // The short wait and idle let any background write from opening the result land before the
        // table is read; the table must still hold exactly the two diagnoses, in time order.
        Thread.sleep(300)
        idle()
        db.query("SELECT timeMilliSecond FROM diagnosePlant ORDER BY timeMilliSecond", null).use {
            assertEquals(listOf(1_000L, 2_000L), generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList())
        }
        db.close()
    }

    @Test
    fun aDiagnosisWithNoSuggestionOrPictureIsListedWithItsHealth() {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase").allowMainThreadQueries().build()
        runBlocking {
            // A diagnosis with no disease suggestion and no image must still produce a row.
            PlantRepository(db.getPlantDao()).insertDiagnoseHistory(DiagnosePlantResponse(timeMilliSecond = 3_000,
                accessToken = "diag-none", result = ResultDiagnose(IsHealthy(binary = true), Disease(emptyList())),
                input = InputDiagnose(images = emptyList())))
        }
        val (_, rows) = openHistory()
        val healthy = app.getString(R.string.healthy_plant)
        // The wait covers the healthy text as well as the row count, so the row is checked only
        // once its content is filled.
        waitFor { rows.childCount == 1 && healthy in texts(rows.getChildAt(0)) }
        assertEquals(listOf(true), (0 until rows.childCount).map { healthy in texts(rows.getChildAt(it)) })
        db.close()
    }
}
