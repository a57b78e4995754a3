/*
 * Accepts two URI forms: type 1 takes absolute file paths with no scheme or "file", outside
 * android_asset; any other type takes android.resource URIs with an authority and exactly two
 * segments.
 */
package app.uri

import android.net.Uri

class UriChecker(val type: Int) : UriFilter {
    override fun canHandle(uri: Uri): Boolean {
        return when (type) {
            1 -> {
                val isAssetUri = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
                val scheme = uri.scheme
                !isAssetUri &&
                    (scheme == null || scheme == "file") &&
                    uri.path.orEmpty().startsWith('/') &&
                    uri.pathSegments.firstOrNull() != null
            }
            else -> uri.scheme == "android.resource" &&
                !uri.authority.isNullOrBlank() &&
                uri.pathSegments.size == 2
        }
    }
}
