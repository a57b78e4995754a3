/*
 * Turns the callback-based App Check token fetch into a suspend call for mushroom identification.
 * identifyMushroom stays suspended until a listener resumes the continuation. On success,
 * IdentifyContinuation gets the token. On failure, TokenFailureListener takes over. Both get this
 * request and kind 1.
 */
package mushroom

import app.model.ImageUploadRequest
import app.network.IdentifyContinuation
import app.network.TokenFailureListener
import app.network2.IdentifyMushroomApi
import app.prefs.AppPrefs
import com.google.firebase.appcheck.FirebaseAppCheck
import reporting.ErrorReporter
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

/**
 * Mushroom identification: gets an App Check token, then posts the image (IdentifyContinuation kind 1).
 */
class MushroomRequest(
    val api: IdentifyMushroomApi,
    val errorReporter: ErrorReporter,
    val prefs: AppPrefs,
) {
    /** The running call. */
    var call: Call<*>? = null

    /**
     * getAppCheckToken(false) lets Firebase return a cached token that has not expired, rather
     * than forcing a refresh.
     */
    suspend fun identifyMushroom(request: ImageUploadRequest): Any = suspendCancellableCoroutine { continuation ->
        FirebaseAppCheck.getInstance().getAppCheckToken(false)
            .addOnSuccessListener { IdentifyContinuation(this, request, continuation, 1)(it) }
            .addOnFailureListener(TokenFailureListener(continuation, this, 1))
    }
}
