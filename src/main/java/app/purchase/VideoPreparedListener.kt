/*
 * When the paywall video is prepared, sets it to loop and resizes the video view to its current
 * height at the video's aspect ratio, with equal left and right margins.
 */
package app.purchase

import android.media.MediaPlayer
import android.view.ViewGroup
import com.syneza.plantdetection.views.inAppPurchase.InAppPurchaseActivity

class VideoPreparedListener(
    val activity: InAppPurchaseActivity
) : MediaPlayer.OnPreparedListener {

    // Keeps the video's aspect ratio at the view's height and centres it horizontally.
    override fun onPrepared(player: MediaPlayer) {
        val act = activity
        player.setLooping(true)
        val binding = act.binding!!
        val viewWidth = binding.videoView.getWidth().toFloat()
        val viewHeight = binding.videoView.getHeight().toFloat()
        // Example: a 1080x1920 video in a 1000x800 view gives ratio 0.5625, width 450 and margins
        // of 275 on each side. A video wider than the view gives negative margins.
        val ratio = player.getVideoWidth().toFloat() / player.getVideoHeight()
        val scaledWidth = (ratio * viewHeight).toInt()
        val params = binding.videoView.getLayoutParams()
        (params as ViewGroup.MarginLayoutParams).width = scaledWidth
        val offset = ((viewWidth - scaledWidth) / 2).toInt()
        params.setMargins(offset, 0, offset, 0)
        binding.videoView.setLayoutParams(params)
    }
}
