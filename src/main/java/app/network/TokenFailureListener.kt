/*
 * Handles a failed App Check token request for insect calls (kind 0) and mushroom calls (any other
 * kind). It resumes the coroutine with "app check token is failed", then logs the exception and
 * records it through the request's own errorReporter, tagged insect_error or mushroom_error.
 */
package app.network

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import insect.InsectRequest
import kotlinx.coroutines.CancellableContinuation
import mushroom.MushroomRequest
import reporting.ErrorReporter
import kotlin.coroutines.resumeWithException

class TokenFailureListener(val continuation: CancellableContinuation<Any>, val owner: Any, val kind: Int) :
    OnFailureListener {

    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                // The coroutine is resumed before owner is cast, so a wrong owner type throws only
                // after the caller has already received the failure.
                continuation.resumeWithException(Throwable("app check token is failed"))
                val insectRequest: InsectRequest = owner as InsectRequest
                (insectRequest.errorReporter as ErrorReporter).log("insect_error")
                (insectRequest.errorReporter as ErrorReporter).recordException(exception)
                Log.e("insect_error", "Token Generation Failed", exception)
            }

            else -> {
                continuation.resumeWithException(Throwable("app check token is failed"))
                // Any kind other than 0 expects a MushroomRequest as owner.
                val mushroomRequest: MushroomRequest = owner as MushroomRequest
                (mushroomRequest.errorReporter as ErrorReporter).log("mushroom_error")
                (mushroomRequest.errorReporter as ErrorReporter).recordException(exception)
                Log.e("mushroom_error", "Token Generation Failed", exception)
            }
        }
    }
}
