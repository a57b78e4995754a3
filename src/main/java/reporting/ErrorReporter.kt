/*
 * Writes handled network failures to the Android log under one tag.
 */
package reporting

import android.util.Log

/**
 * Reports the handled failures of the network calls: a breadcrumb and the exception. No crash
 * reporting service is served here, so both go to the log.
 */
class ErrorReporter {
    fun log(message: String) {
        Log.w(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        // Passing the throwable makes Log.e print its stack trace after the message.
        Log.e(TAG, "handled failure", throwable)
    }

    private companion object {
        const val TAG = "ErrorReporter"
    }
}
