/*
 * Opens the first blog from Home's blog list, checks that the article shows its model's title,
 * detail and point titles, and then shares it. The model is read from Home's view model before the
 * click, so the assertions compare against the data the row was built from. Sharing is checked
 * through the chooser the activity starts. Its wrapped intent must carry the text and a content
 * URI under the package name plus ".provider". The file behind that URI must exist under filesDir
 * with content.
 */
package com.syneza.plantdetection.views.dashboard.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.syneza.plantdetection.MainActivity
import com.syneza.plantdetection.views.dashboard.home.HomeFragment
import com.syneza.plantdetection.views.dashboard.home.model.PlantBlogModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import plant.identifier.plantparentai.app.R
import java.io.File
import java.time.Duration

/** A blog article opened from Home's blog card. */
@RunWith(RobolectricTestRunner::class)
class PlantBlogDetailFragmentTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun articleShowsItsTitleAndPointsAndSharesItsTextAndImage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        idle()
        // Moves the emulated clock past the click throttle before the row is tapped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        // Element 0 is cast to PlantBlogModel; the cast fails the test if it is anything else.
        val blog = home.mainViewModel.blogs!![0] as PlantBlogModel
        home.binding!!.listThree.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val article = host.childFragmentManager.primaryNavigationFragment as PlantBlogDetailFragment
        val shown = texts(article.requireView())
        assertTrue(blog.title!! in shown)
        assertTrue(blog.detail!! in shown)
        // Every point's title must appear somewhere in the article's texts.
        for (point in blog.blogPointList!!) assertTrue(point!!.title!! in shown)

        // Cleared so that the wait below sees only an activity started by the share tap.
        shadowOf(activity).clearNextStartedActivities()
        article.requireView().findViewById<View>(R.id.btnShare).performClick()
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of real time, idling between checks, until an activity start has
        // been recorded.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent itself is wrapped in the chooser under EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(blog.title!!))
        // The text must contain the title and end with the detail.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(blog.detail!!))
        val image = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("content", image.scheme)
        assertEquals(activity.packageName + ".provider", image.authority)
        assertEquals("share_images", image.pathSegments[0])
        // The URI's last segment names a file under filesDir/ShareImage, and that file must not be
        // empty.
        assertTrue(File(activity.filesDir, "ShareImage/" + image.lastPathSegment).length() > 0)
    }
}
