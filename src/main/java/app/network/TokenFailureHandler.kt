/*
 * Handles a failed App Check token request for calls built on a w_2 service. It resumes the
 * suspended coroutine with an "app check token is failed" error, then logs the exception and sends
 * it to the ErrorReporter in service.c. Kind picks the tag: 0 uses diagnose_error, 1 uses
 * plant_search_error and any other kind uses plant_error.
 */
package app.network

import android.util.Log
import androidx.appcompat.widget.w_2
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import reporting.ErrorReporter
import kotlin.coroutines.resumeWithException

class TokenFailureHandler(val continuation: CancellableContinuation<Any>, val service: w_2, val kind: Int) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                // The awaiting caller sees only the fixed message; the original exception reaches
                // only the reporter and the log.
                continuation.resumeWithException(Throwable("app check token is failed"))
                (service.c as ErrorReporter).log("diagnose_error")
                (service.c as ErrorReporter).recordException(exception)
                Log.e("diagnose_error", "Token Generation Failed", exception)
            }

            1 -> {
                continuation.resumeWithException(Throwable("app check token is failed"))
                (service.c as ErrorReporter).log("plant_search_error")
                (service.c as ErrorReporter).recordException(exception)
                Log.e("plant_search_error", "Token Generation Failed", exception)
            }

            else -> {
                continuation.resumeWithException(Throwable("app check token is failed"))
                (service.c as ErrorReporter).log("plant_error")
                (service.c as ErrorReporter).recordException(exception)
                Log.e("plant_error", "Token Generation Failed", exception)
            }
        }
    }
}
