/*
 * Writes a debug-level logcat line under the fixed tag AppLog.
 */
package util

import android.util.Log

/** Debug log line of the app's start-up steps. */
fun log(message: String) {
    Log.d("AppLog", message)
}
