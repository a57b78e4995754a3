/*
 * Writes the calling method's class, name and line to the debug log.
 */
package logging

import android.util.Log

/** Debug trace of the ad layer: logs the place it is called from. */
object AppLog {
    fun log() {
        // Frame 0 is log() itself, so frame 1 is its caller.
        val caller = Throwable().stackTrace.getOrNull(1)
        Log.d("AppLog", caller?.let { "${it.className}.${it.methodName}:${it.lineNumber}" } ?: "")
    }
}
