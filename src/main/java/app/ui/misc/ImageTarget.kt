/*
 * A Glide request listener that puts a ready image into its own view instead of letting the
 * request's target do it.
 */
package app.ui.misc

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Follows a Glide load into one image view: the loaded image is shown there and, when it is
 * animated, started. A failed load is left to the request's error drawable.
 */
class ImageTarget(private val view: ImageView) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide go on with its normal failure handling.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        view.setImageDrawable(resource)
        if (resource is Animatable) {
            resource.start()
        }
        // Returning true tells Glide the resource is handled, so the target's own onResourceReady
        // is skipped. That is why this method both sets the drawable and starts an animated one;
        // otherwise, an animation would not play.
        return true
    }
}
