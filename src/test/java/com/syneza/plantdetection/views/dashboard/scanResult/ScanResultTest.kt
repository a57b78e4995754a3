/*
 * Runs the scan tab end to end for three modes: disease, insect and mushroom. Each test picks an
 * image from the gallery, lands on the mode's result page, and checks that the page shows what the
 * app stored. The @Before sets up a camera, Wi-Fi and a finished onboarding, runs the splash, and
 * opens the scan tab. scan() then taps the mode, answers the gallery request with a small PNG, and
 * waits for the result page. stored() polls the app's database until the background save appears.
 * The assertions then match the stored JSON's first suggestion against the texts on the page.
 */
package com.syneza.plantdetection.views.dashboard.scanResult

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.database.AppDatabase
import com.syneza.plantdetection.views.dashboard.scanResult.diagnose.DiagnoseFragment
import com.syneza.plantdetection.views.dashboard.scanResult.insect.IdentifyInsectFragment
import com.syneza.plantdetection.views.dashboard.scanResult.mushroom.IdentifyMushroomFragment
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment
import com.syneza.plantdetection.views.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities
import plant.identifier.plantparentai.app.R
import standin.StandInServers
import java.io.File
import java.time.Duration

/** A gallery image picked on the scan tab in each mode reaches its result page and is stored, for a returning user. */
@RunWith(RobolectricTestRunner::class)
class ScanResultTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /**
     * Adds one camera and a Wi-Fi network, marks onboarding as done, and gives the splash 15 s of
     * looper time. MainActivity is then built from the intent the splash started, and the scan tab
     * is opened and awaited.
     */
    @Before
    fun openScanTab() {
        StandInServers.start()
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // commit() writes synchronously, so the flag is in place before the splash is built.
        app.getSharedPreferences("plant_detection", 0).edit().putBoolean("is_onboarding", false).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        // Building MainActivity from the splash's started intent carries over whatever the splash
        // put in that intent.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.home_upload).performClick()
        waitFor(5) { current() is UploadFragment }
    }

    @After
    fun stop() = StandInServers.stop()

    /**
     * The nav host's primary fragment is read fresh on each call because navigation replaces it.
     * The !! fails if no fragment is primary.
     */
    private fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Polls until [done] holds or [seconds] of wall-clock time pass, advancing the looper 100 ms
     * and sleeping 20 ms each round. It returns without failing on timeout.
     */
    private fun waitFor(seconds: Int = 1, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the mode in the scan tab's carousel, then the gallery, and picks an image there. */
    private fun scan(mode: Int): Fragment {
        // Taps the carousel child whose only text equals the mode's label. single() fails if no
        // child or several children match.
        val modes = current().requireView().findViewById<RecyclerView>(R.id.rvScanType)
        (0 until modes.childCount).map { modes.getChildAt(it) }
            .single { texts(it) == listOf(app.getString(mode)) }.performClick()
        current().requireView().findViewById<View>(R.id.ivGallery).performClick()
        // An 8 by 8 PNG written to the cache directory serves as the picked image.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery tap started an activity for a result. Answering that same intent with
        // RESULT_OK and the file URI acts as the user picking the image.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits up to 15 s for the app to navigate away from the scan tab to a fragment whose view
        // exists.
        waitFor(15) { current().view != null && current() !is UploadFragment }
        return current()
    }

    /** The rows the query finds once the app has stored something (it stores in the background). */
    private fun stored(sql: String): List<JsonObject> {
        waitFor(5) { rows(sql).isNotEmpty() }
        return rows(sql)
    }

    /**
     * Opens a separate Room connection on the app's database name and reads each row into a
     * JsonObject that maps each column name to its value as a string. The connection is closed in
     * finally even if the query throws. A flag column stored as integer 1 therefore reads back as
     * "1".
     */
    private fun rows(sql: String): List<JsonObject> {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "AppDatabase").build()
        return try {
            db.openHelper.readableDatabase.query(sql).use { c ->
                generateSequence { if (c.moveToNext()) c else null }.map { row ->
                    JsonObject().also { o -> (0 until row.columnCount).forEach { o.addProperty(row.getColumnName(it), row.getString(it)) } }
                }.toList()
            }
        } finally {
            db.close()
        }
    }

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    /**
     * Follows result.classification.suggestions[0].name in a stored model's JSON.
     */
    private fun firstName(model: String) = json(model).getAsJsonObject("result").getAsJsonObject("classification")
        .getAsJsonArray("suggestions")[0].asJsonObject["name"].asString

    @Test
    fun diagnosisShowsTheAssessmentAndStoresIt() {
        val page = scan(R.string.disease)
        assertTrue(page is DiagnoseFragment)
        // The diagnosis is stored in the background, and single() requires exactly one stored row.
        val row = stored("SELECT result FROM diagnosePlant").single()
        val result = json(row["result"].asString)
        val shown = texts(page.requireView())
        // The page must show the healthy or sick label that matches the stored is_healthy.binary
        // flag.
        val healthy = result.getAsJsonObject("is_healthy")["binary"].asBoolean
        assertTrue(app.getString(if (healthy) R.string.healthy_plant else R.string.sick_plant) in shown)
        val disease = result.getAsJsonObject("disease").getAsJsonArray("suggestions")[0].asJsonObject["name"].asString
        // The top disease must be one of the names the test accepts and must appear among the
        // page's texts.
        assertTrue(disease in listOf("Erysiphales", "water excess", "leaf spot"))
        assertTrue(shown.toString(), disease in shown)
    }

    /** The mode's result page names the first suggestion of the one scan_table row stored with the mode's flag. */
    private fun assertNamedAndStored(mode: Int, page: Class<out Fragment>, flag: String, model: String, names: List<String>) {
        val shown = scan(mode)
        assertTrue(page.isInstance(shown))
        val row = stored("SELECT $flag, $model FROM scan_table").single()
        assertEquals("1", row[flag].asString)
        val name = firstName(row[model].asString)
        assertTrue(name in names)
        assertTrue(texts(shown.requireView()).toString(), name in texts(shown.requireView()))
    }

    @Test
    fun insectResultNamesTheInsectAndStoresIt() = assertNamedAndStored(R.string.insect, IdentifyInsectFragment::class.java,
        "isInsect", "insectModel", listOf("Coccinella septempunctata", "Aphis fabae", "Apis mellifera"))

    @Test
    fun mushroomResultNamesTheMushroomAndStoresIt() = assertNamedAndStored(R.string.mushroom, IdentifyMushroomFragment::class.java,
        "isMushroom", "mushroomModel", listOf("Cantharellus cibarius", "Amanita muscaria", "Pleurotus ostreatus"))
}
