/*
 * Receives an App Check token result and, depending on kind, starts the insect call (0), the
 * mushroom call (1) or the plant search-detail call (any other kind), with the token in a header.
 * Each call is enqueued with a pair of ResponseContinuation objects whose kinds match branches in
 * ResponseContinuation.invoke, so the suspended coroutine resumes with the typed body or an error.
 * The insect and mushroom calls are also stored on their request objects. A null token result
 * sends nothing and resumes the coroutine with an "expired" error. The two untyped constructor
 * slots hold different types for each kind.
 */
package app.network

import androidx.appcompat.widget.w_2
import app.network2.IdentifyInsectApi
import app.network2.IdentifyMushroomApi
import app.network2.PlantApi
import api.RetrofitCallback
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.AppCheckTokenResult
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import insect.InsectRequest
import kotlinx.coroutines.CancellableContinuation
import app.model.ImageUploadRequest
import mushroom.MushroomRequest
import app.prefs.AppPrefs
import retrofit2.Call
import kotlin.coroutines.resumeWithException

/**
 * request and token must match kind. For kind 0 they are InsectRequest and ImageUploadRequest, for
 * kind 1 MushroomRequest and ImageUploadRequest, and otherwise w_2 and a String query. A mismatch
 * throws ClassCastException only when the token arrives.
 */
class IdentifyContinuation(
    val request: Any?,
    val token: Any?,
    val continuation: CancellableContinuation<Any>,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Every branch does the same cast, so any non-null value that is not an AppCheckTokenResult
     * throws ClassCastException here, before kind matters.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onAppCheckToken(value as AppCheckTokenResult?)
            1 -> onAppCheckToken(value as AppCheckTokenResult?)
            else -> onAppCheckToken(value as AppCheckTokenResult?)
        }
    }

    fun onAppCheckToken(token: AppCheckTokenResult?) {
        when (kind) {
            0 -> if (token != null) {
                val insectRequest: InsectRequest = request as InsectRequest
                val imagePart: ImageUploadRequest = this.token as ImageUploadRequest
                val call: Call<IdentifyInsectResponse> =
                    (insectRequest.api as IdentifyInsectApi).identifyInsect(
                        "keep-alive",
                        (token as AppCheckToken).token,
                        "common_names,url,description,image,taxonomy,rank",
                        (insectRequest.prefs as AppPrefs).getLanguage(),
                        imagePart, 0,
                    )
                // ResponseContinuation kind 2 casts the reply to Response<IdentifyInsectResponse>
                // and resumes with its body or an error message; kind 3 passes a transport failure
                // through unchanged.
                call.enqueue(
                    RetrofitCallback(
                        ResponseContinuation(continuation, 2),
                        ResponseContinuation(continuation, 3),
                    ),
                )
                // Set after enqueue, so code holding the InsectRequest can reach the in-flight
                // call.
                insectRequest.call = call
            } else {
                continuation.resumeWithException(Throwable("app check token is expired"))
            }

            1 -> if (token != null) {
                val mushroomRequest: MushroomRequest = request as MushroomRequest
                val imagePart: ImageUploadRequest = this.token as ImageUploadRequest
                val call: Call<IdentifyMushroomResponse> =
                    (mushroomRequest.api as IdentifyMushroomApi).identifyMushroom(
                        "keep-alive",
                        (token as AppCheckToken).token,
                        "common_names,url,description,edibility,image",
                        (mushroomRequest.prefs as AppPrefs).getLanguage(),
                        imagePart, 0,
                    )
                call.enqueue(
                    RetrofitCallback(
                        ResponseContinuation(continuation, 4),
                        ResponseContinuation(continuation, 5),
                    ),
                )
                mushroomRequest.call = call
            } else {
                continuation.resumeWithException(Throwable("app check token is expired"))
            }

            else -> if (token != null) {
                // No call is kept in this branch, unlike the two upload branches. Replies go to
                // ResponseContinuation kind 8 (a Details body) and kind 9 (failure).
                val service: w_2 = request as w_2
                val query: String = this.token as String
                (service.a as PlantApi).getSearchDetail(
                    "keep-alive",
                    (token as AppCheckToken).token,
                    query,
                    "common_names,url,description,taxonomy,rank,gbif_id,inaturalist_id,image,synonyms,edible_parts,watering,propagation_methods",
                    (service.d as AppPrefs).getLanguage(), 0,
                )
                    .enqueue(
                        RetrofitCallback(
                            ResponseContinuation(continuation, 8),
                            ResponseContinuation(continuation, 9),
                        ),
                    )
            } else {
                continuation.resumeWithException(Throwable("app check token is expired"))
            }
        }
    }
}
