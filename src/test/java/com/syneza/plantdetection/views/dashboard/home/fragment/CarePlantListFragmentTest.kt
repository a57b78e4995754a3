/*
 * Walks from Home's care card to the care article list and into one article, with StandInServers
 * answering article requests. It then checks the article page and its image viewer. The servers
 * start in @Before and stop in @After around each test. openWaterArticle keeps the order the list
 * needs. First the first page and its follow-up request must finish and paging must stop. Then
 * comes the search, then a tap on the second result. waitFor alternates 20 ms real sleeps with
 * full idles for up to 10 s, so replies from other threads reach the main looper.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import app.databinding.PlantDetailBaseBinding
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.HomeFragment
import com.syneza.plantdetection.views.dashboard.home.model.ResultsItem
import com.syneza.plantdetection.views.dialog.FullImageDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import plant.identifier.plantparentai.app.R
import standin.StandInServers
import java.time.Duration

/** The care articles Home opens, answered by the care-article stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarePlantListFragmentTest {
    @Before
    fun start() { StandInServers.start() }

    @After
    fun stop() = StandInServers.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** Home's care card, a search for "water", and a tap on the second article found. */
    private fun openWaterArticle(host: NavHostFragment): CarePlantDetailFragment {
        // Advances the emulated clock a second, so the tap on labelThree is not swallowed by the
        // click throttle.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).binding!!.labelThree.performClick()
        idle()
        val list = host.childFragmentManager.primaryNavigationFragment as CarePlantListFragment
        val binding = list.binding!!
        val rows = binding.recycler
        // Reads the adapter's submitted list, so titles reflects what was submitted, whether or
        // not the rows are laid out yet.
        fun titles() = (rows.adapter as ListAdapter<*, *>).currentList.map { (it as ResultsItem).title }
        // the shown first page has asked for the next one: the search comes once that has answered
        waitFor { rows.isVisible && rows.childCount > 0 && !list.viewModel.isLoading }
        // that next page is empty: paging stops
        waitFor { !list.viewModel.isPagingEnabled }
        // Asserted after the wait, so a timeout fails here rather than later during the search.
        assertFalse(list.viewModel.isPagingEnabled)
        binding.editText.setText("water")
        // The query is submitted through the keyboard's search action, after the text is set.
        binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits for the wanted title and for row 1 to be bound, since that row is clicked below.
        waitFor { "Caring for a Fiddle-Leaf Fig" in titles() && rows.findViewHolderForAdapterPosition(1) != null }
        // Exactly three articles match "water", in this order, with the Fiddle-Leaf Fig at
        // position 1.
        assertEquals(listOf("How to Grow and Care for Monstera", "Caring for a Fiddle-Leaf Fig", "Aloe Vera Care Guide"), titles())

        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The cast fails the test unless the tap opened the detail fragment.
        return host.childFragmentManager.primaryNavigationFragment as CarePlantDetailFragment
    }

    /**
     * Builds a fresh activity; the idle lets Home become the primary fragment before
     * openWaterArticle casts it.
     */
    private fun home(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }

    @Test
    fun searchFindsTheArticlesOnAWordAndOneOpensWithItsTitleAndText() {
        val detail = openWaterArticle(home())
        // The detail view's binding is recovered from its root with DataBindingUtil, typed as
        // PlantDetailBaseBinding.
        val binding = DataBindingUtil.getBinding<PlantDetailBaseBinding>(detail.requireView())!!
        assertTrue("Caring for a Fiddle-Leaf Fig" in texts(binding.innerBinding.root))
        // The article body reaches the WebView through loadDataWithBaseURL, and the shadow keeps
        // the data of the last such call.
        assertTrue(shadowOf(binding.webView).lastLoadDataWithBaseURL.data.contains("Drafts and moving it make it drop leaves."))
    }

    @Test
    fun galleryPictureOpensTheFullImageViewerWhichCloses() {
        val detail = openWaterArticle(home())
        val gallery = DataBindingUtil.getBinding<PlantDetailBaseBinding>(detail.requireView())!!.recyclerView
        // The gallery is filled after the page opens, so its first picture must be bound before it
        // can be clicked.
        waitFor { gallery.findViewHolderForAdapterPosition(0) != null }
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val viewer = detail.childFragmentManager.findFragmentByTag("FullImageDialog") as FullImageDialog
        assertTrue(viewer.dialog!!.isShowing)
        // The viewer's URL must equal the article's images value, and the pager holds exactly one
        // page.
        assertEquals(detail.navArgs.careDetail!!.images, viewer.mainViewModel.fullImage.url)
        assertEquals(1, viewer.dialogBinding!!.viewPager.adapter!!.itemCount)

        // Tapping the image closes the viewer; after the idle, its tag is gone from the child
        // fragment manager.
        viewer.dialogBinding!!.imageView.performClick()
        idle()
        assertNull(detail.childFragmentManager.findFragmentByTag("FullImageDialog"))
    }
}
