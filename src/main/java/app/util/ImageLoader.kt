/*
 * Static helpers for Glide and lists. The image loaders share one request setup, with an animated
 * Lottie placeholder, a full disk cache and an error drawable, and differ only in scaling.
 * loadIcon uses none of that setup. The list and job helpers are plain wrappers.
 */
package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Job
import plant.identifier.plantparentai.app.R

/**
 * Image loading used by the bindings and screens: Glide loads with a looping Lottie placeholder,
 * plus the small list, job and application helpers their callers share.
 */
object ImageLoader {

    /** A looping Lottie drawable of the raw animation, shown while an image loads. */
    @JvmStatic
    fun loadLottie(rawRes: Int, context: Context): LottieDrawable = LottieDrawable().apply {
        // The raw animation is parsed on the calling thread before the drawable is returned.
        setComposition(LottieCompositionFactory.fromRawResSync(context, rawRes).value)
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }

    @JvmStatic
    fun loadLottieComposition(rawRes: Int, context: Context): Drawable = loadLottie(rawRes, context)

    /**
     * Every request gets a new, already playing placeholder drawable. A null url fails the load,
     * and since no fallback is set, Glide shows ic_placeholder.
     */
    private fun request(url: String?, view: ImageView): RequestBuilder<Drawable> =
        Glide.with(view).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(loadLottie(R.raw.glide_loader, view.context))
            .error(R.drawable.ic_placeholder)

    @JvmStatic
    fun loadImage(url: String?, view: ImageView) {
        request(url, view).into(view)
    }

    @JvmStatic
    fun load(url: String?, view: ImageView) = loadImage(url, view)

    @JvmStatic
    fun loadCardImage(url: String?, view: ImageView) {
        request(url, view).centerCrop().into(view)
    }

    @JvmStatic
    fun loadDetailImage(url: String?, view: ImageView) {
        request(url, view).fitCenter().into(view)
    }

    @JvmStatic
    fun loadThumbnail(url: String?, view: ImageView) {
        // A quarter-size version of the image loads alongside the full one and is shown first if
        // it arrives sooner.
        request(url, view).thumbnail(0.25f).centerCrop().into(view)
    }

    @JvmStatic
    fun loadIcon(url: String?, view: ImageView) {
        Glide.with(view).load(url).error(R.drawable.ic_placeholder).into(view)
    }

    /** A one-image list, as the full-image dialogs take it. */
    @JvmStatic
    fun <T> load(item: T): List<T> = listOf(item)

    @JvmStatic
    fun <T> listOf(item: T): List<T> = kotlin.collections.listOf(item)

    @JvmStatic
    fun toImageList(url: String): List<String> = listOf(url)

    @JvmStatic
    fun <T> toList(items: Array<out T>): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun newJob(): Job = Job()

    /** The Application behind a context, unwrapping ContextWrappers. */
    @JvmStatic
    fun findApplication(context: Context): Application {
        var current: Context? = context
        // Follows baseContext links while the context is a wrapper and returns the first
        // Application it meets. Application is itself a ContextWrapper, so passing it returns at
        // once, and a chain that reaches a non-wrapper context throws.
        while (current is ContextWrapper) {
            if (current is Application) return current
            current = current.baseContext
        }
        throw IllegalStateException("No Application found in $context")
    }
}
