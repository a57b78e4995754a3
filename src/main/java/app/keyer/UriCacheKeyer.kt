/*
 * Builds Coil cache keys for Uri data so that resource images keep separate cache entries for
 * light and dark modes.
 */
package app.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Only android.resource URIs get the night-mode bits appended: the suffix is 32 in
            // night mode and 16 in day mode.
            val configuration = options.context.resources.configuration.uiMode
            "$data-${configuration and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
