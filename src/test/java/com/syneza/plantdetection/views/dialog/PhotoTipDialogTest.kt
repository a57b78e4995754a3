/*
 * Checks that the upload tab's info control opens PhotoTipDialog with the tips for the selected
 * scan mode. The test picks the mushroom mode from the rvScanType list and closes the tips that
 * open by themselves. It then presses ivInfo and reads the dialog's page adapter, its dot adapter
 * and the text on its pages.
 */
package com.syneza.plantdetection.views.dialog

import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.upload.UploadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import plant.identifier.plantparentai.app.R
import java.time.Duration

/** The scan tab's info control opens the photo tips of the mode the tab is in. */
@RunWith(RobolectricTestRunner::class)
class PhotoTipDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock by 500 ms, so tasks posted with a delay of up to that long
     * also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Walks the view tree depth first and gathers the text of every TextView. A view that is
     * neither a TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun infoControlOpensTheTipsOfTheCurrentMode() {
        // A camera is registered before the activity is built so the upload tab can open.
        shadowOf(app.getSystemService(CameraManager::class.java))
            .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.home_upload).performClick()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val scan = host.childFragmentManager.primaryNavigationFragment as UploadFragment
        val modes = scan.requireView().findViewById<RecyclerView>(R.id.rvScanType)
        (0 until modes.childCount).map { modes.getChildAt(it) }.single { texts(it) == listOf(app.getString(R.string.mushroom)) }.performClick()
        idle()
        // Each mode's tips show by themselves once; those are closed first.
        fun tips() = scan.childFragmentManager.fragments.filterIsInstance<PhotoTipDialog>()
        tips().forEach { it.dismiss() }
        idle()
        assertTrue(tips().isEmpty())

        scan.requireView().findViewById<View>(R.id.ivInfo).performClick()
        idle()
        val pager = tips().single().binding!!.viewPager
        assertEquals(3, pager.adapter!!.itemCount)
        // one dot a page, once the first page is selected
        val dots = tips().single().binding!!.recyclerView.adapter!!
        // Ten passes move the looper clock about 5 s forward, so the dots adapter is filled once
        // the first page is selected.
        repeat(10) { Thread.sleep(20); idle() }
        assertEquals(3, dots.itemCount)
        // The page texts serve as the failure message, so a miss shows what was on screen.
        assertTrue(texts(pager).toString(), texts(pager).any { app.getString(R.string.photo_tip_mushroom_1a) in it })
    }
}
