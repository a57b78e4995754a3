/*
 * Receives an App Check token result and starts a plant call with the uploaded image: kind 0
 * diagnoses the plant, and any other kind identifies it. It reads the API from service.a and the
 * language from service.d, then enqueues the call with the matching ResponseContinuation pair. It
 * stores the call on service, in f for diagnosis and in e for identification. A null token result
 * resumes the coroutine with an "expired" error and sends nothing.
 */
package app.network

import android.util.Log
import androidx.appcompat.widget.w_2
import app.network2.PlantApi
import api.RetrofitCallback
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.AppCheckTokenResult
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import kotlinx.coroutines.CancellableContinuation
import app.model.ImageUploadRequest
import app.prefs.AppPrefs
import retrofit2.Call
import kotlin.coroutines.resumeWithException

class PlantRequestContinuation(
    val service: w_2,
    val imagePart: ImageUploadRequest,
    val continuation: CancellableContinuation<Any>,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Both branches cast the same way; the split by kind happens only in onAppCheckToken.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onAppCheckToken(value as AppCheckTokenResult?)
            else -> onAppCheckToken(value as AppCheckTokenResult?)
        }
    }

    fun onAppCheckToken(token: AppCheckTokenResult?) {
        when (kind) {
            0 -> if (token != null) {
                val call: Call<DiagnosePlantResponse?> =
                    (service.a as PlantApi).diagnosePlant(
                        "keep-alive",
                        (token as AppCheckToken).token,
                        "local_name,description,url,treatment,classification,common_names,cause",
                        (service.d as AppPrefs).getLanguage(),
                        imagePart, 0,
                    )
                // Kind 6 resumes with the DiagnosePlantResponse body, or with an error built from
                // the error body or the status message. Kind 7 passes a transport failure through.
                call.enqueue(
                    RetrofitCallback(
                        ResponseContinuation(continuation, 6),
                        ResponseContinuation(continuation, 7),
                    ),
                )
                service.f = call
            } else {
                continuation.resumeWithException(Throwable("app check token is expired"))
            }

            else -> if (token != null) {
                val call: Call<PlantIdentificationResponse?> =
                    (service.a as PlantApi).identifyPlant(
                        "keep-alive",
                        (token as AppCheckToken).token,
                        "common_names,url,description,taxonomy,rank,gbif_id,inaturalist_id,image,synonyms,edible_parts,watering,propagation_methods",
                        (service.d as AppPrefs).getLanguage(),
                        imagePart, 0,
                    )
                // Kinds 11 and 12 also write plant_error log lines on their failure paths, using
                // the same tag as the log below.
                call.enqueue(
                    RetrofitCallback(
                        ResponseContinuation(continuation, 11),
                        ResponseContinuation(continuation, 12),
                    ),
                )
                service.e = call
            } else {
                Log.e("plant_error", "app check token is expired")
                continuation.resumeWithException(Throwable("app check token is expired"))
            }
        }
    }
}
