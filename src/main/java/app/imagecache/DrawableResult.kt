/*
 * Pairs a bitmap drawable with a cached flag; equality and hash use both, so the same drawable
 * with different flags compares unequal.
 */
package app.imagecache

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableResult(
    drawable: BitmapDrawable,

    val cached: Boolean
) {
    val drawable: Drawable = drawable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is DrawableResult) {
            if (drawable == other.drawable && cached == other.cached) return true
        }
        return false
    }

    override fun hashCode(): Int = drawable.hashCode() * 31 + cached.hashCode()
}
