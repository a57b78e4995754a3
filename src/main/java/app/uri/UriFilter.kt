/*
 * One predicate a loader answers before it is given a Uri.
 */
package app.uri

import android.net.Uri

/** Tells whether a loader can take a given Uri (a local file path, or an android.resource Uri). */
interface UriFilter {
    fun canHandle(uri: Uri): Boolean
}
