/*
 * i, c and f each fetch an App Check token, then pass it, with the request or access token and the
 * continuation, to a continuation helper; a token failure goes to TokenFailureHandler. The
 * coroutine resumes only when those helpers resume it or it is cancelled. g skips App Check and
 * enqueues a Retrofit search call whose outcome is handled by ApiResponseHandler or the failure
 * path.
 */
package androidx.appcompat.widget

import api.RetrofitCallback
import app.model.ImageUploadRequest
import app.network.ApiResponseHandler
import app.network.IdentifyContinuation
import app.network.PlantRequestContinuation
import app.network.TokenFailureHandler
import app.network2.PlantApi
import app.network2.PlantSearchApi
import app.prefs.AppPrefs
import com.google.firebase.appcheck.FirebaseAppCheck
import reporting.ErrorReporter
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Response
import kotlin.coroutines.resumeWithException

/**
 * The plant calls of the identification service: identify (i), diagnose (c), knowledge-base detail
 * (f) and name search (g). All but the name search first get an App Check token, sent as `Token`.
 */
class w_2(
    @JvmField val a: PlantApi,
    @JvmField val b: PlantSearchApi,
    @JvmField val c: ErrorReporter,
    @JvmField val d: AppPrefs,
) {
    /** The running identification and diagnosis calls. */
    @JvmField var e: Call<PlantIdentificationResponse?>? = null
    @JvmField var f: Call<DiagnosePlantResponse?>? = null

    /**
     * Passing false reuses a cached token while it is still valid instead of forcing a refresh.
     */
    private fun appCheckToken() = FirebaseAppCheck.getInstance().getAppCheckToken(false)

    /**
     * i and c share PlantRequestContinuation and differ only in the numbers passed to it and to
     * TokenFailureHandler; f uses IdentifyContinuation.
     */
    suspend fun i(request: ImageUploadRequest): Any = suspendCancellableCoroutine { continuation ->
        appCheckToken()
            .addOnSuccessListener { PlantRequestContinuation(this, request, continuation, 1)(it) }
            .addOnFailureListener(TokenFailureHandler(continuation, this, 2))
    }

    suspend fun c(request: ImageUploadRequest): Any = suspendCancellableCoroutine { continuation ->
        appCheckToken()
            .addOnSuccessListener { PlantRequestContinuation(this, request, continuation, 0)(it) }
            .addOnFailureListener(TokenFailureHandler(continuation, this, 0))
    }

    suspend fun f(accessToken: String): Any = suspendCancellableCoroutine { continuation ->
        appCheckToken()
            .addOnSuccessListener { IdentifyContinuation(this, accessToken, continuation, 2)(it) }
            .addOnFailureListener(TokenFailureHandler(continuation, this, 1))
    }

    /**
     * The language is read from d at call time. A network failure resumes the coroutine with that
     * exception; any HTTP response, including an error status, goes to ApiResponseHandler.
     */
    suspend fun g(name: String): Any? = suspendCancellableCoroutine { continuation ->
        b.getSearchResult("keep-alive", API_KEY, name, d.getLanguage(), true, "10")
            .enqueue(
                RetrofitCallback(
                    { ApiResponseHandler(this, continuation)(it as Response<*>) },
                    { continuation.resumeWithException(it as Throwable) },
                ),
            )
    }

    private companion object {
        const val API_KEY = "YOUR_API_KEY"
    }
}
