/*
 * Sends the error's message and stack trace to logcat at error level.
 */
package app.logging

import android.util.Log

/** Logs a failure that the caller caught and carries on from. */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Log.e("ErrorLogger", error.message, error)
    }
}
