/*
 * Turns the outcome of an enqueued Retrofit call into the resumption of a suspended coroutine,
 * with kind choosing how the value is read. Kinds 0, 2, 4, 6, 8, 11, 13, 15 and 20 expect a
 * Response and go to resumeWithResponse; every other kind expects a Throwable and goes to
 * resumeWithException. Callers pass these to RetrofitCallback in pairs, one for the response and
 * one for the failure, and both share one continuation. A successful reply with a non-null body
 * resumes with that body; otherwise the error message comes from the error body or from the HTTP
 * status message.
 */
package app.network

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.syneza.plantdetection.application.PlantApplication
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatCompletionResponse
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import com.syneza.plantdetection.views.dashboard.home.model.WeatherErrorResponse
import com.syneza.plantdetection.views.dashboard.home.model.WebScrapResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Details
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import plant.identifier.plantparentai.app.R
import retrofit2.Response
import app.util.extractErrorMessage
import java.io.Reader
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * kind must match the value the caller will deliver. For example, kind 2 handed a Throwable fails
 * the cast to Response and throws ClassCastException instead of resuming.
 */
class ResponseContinuation(
    val continuation: CancellableContinuation<Any>,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The else branch covers kinds above 20 and negative kinds, which are all treated as failures.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> resumeWithResponse(value as Response<ChatCompletionResponse>)
            1 -> resumeWithException(value as Throwable)
            2 -> resumeWithResponse(value as Response<IdentifyInsectResponse>)
            3 -> resumeWithException(value as Throwable)
            4 -> resumeWithResponse(value as Response<IdentifyMushroomResponse>)
            5 -> resumeWithException(value as Throwable)
            6 -> resumeWithResponse(value as Response<DiagnosePlantResponse>)
            7 -> resumeWithException(value as Throwable)
            8 -> resumeWithResponse(value as Response<Details>)
            9 -> resumeWithException(value as Throwable)
            10 -> resumeWithException(value as Throwable)
            11 -> resumeWithResponse(value as Response<PlantIdentificationResponse>)
            12 -> resumeWithException(value as Throwable)
            13 -> resumeWithResponse(value as Response<WebScrapResponse>)
            14 -> resumeWithException(value as Throwable)
            15 -> resumeWithResponse(value as Response<ResponseBody>)
            16 -> resumeWithException(value as Throwable)
            17 -> resumeWithException(value as Throwable)
            18 -> resumeWithException(value as Throwable)
            19 -> resumeWithException(value as Throwable)
            20 -> resumeWithResponse(value as Response<HourlyWeatherResponse>)
            else -> resumeWithException(value as Throwable)
        }
    }

    /**
     * Every kind resumes with the throwable unchanged except 18, which wraps only its message in a
     * new Throwable and so drops the original type, cause and stack trace. Kind 12 also logs
     * before resuming.
     */
    fun resumeWithException(value: Throwable) {
        when (kind) {
            1 -> continuation.resumeWithException(value)
            3 -> continuation.resumeWithException(value)
            5 -> continuation.resumeWithException(value)
            7 -> continuation.resumeWithException(value)
            9 -> continuation.resumeWithException(value)
            10 -> continuation.resumeWithException(value)
            12 -> {
                Log.e("plant_error", "exception 3")
                continuation.resumeWithException(value)
            }
            14 -> continuation.resumeWithException(value)
            16 -> continuation.resumeWithException(value)
            17 -> continuation.resumeWithException(value)
            18 -> continuation.resumeWithException(Throwable(value.message))
            19 -> continuation.resumeWithException(value)
            else -> continuation.resumeWithException(value)
        }
    }

    /**
     * Every branch takes the same three steps. Retrofit gives a successful reply no error body, so
     * a 2xx reply with a null body skips the first two steps and resumes with an exception
     * carrying response.message(), such as "No Content" for a 204.
     */
    fun resumeWithResponse(value: Response<*>) {
        when (kind) {
            // Kind 0 delivers the result awaited by ChatCompletionService.requestChatCompletion.
            0 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as ChatCompletionResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            2 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as IdentifyInsectResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            4 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as IdentifyMushroomResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            6 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as DiagnosePlantResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            8 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as Details?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            11 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as PlantIdentificationResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                // The three identification logs mark the failure path: "exception 1" for an error
                // body, "exception 2" for none, and "exception 3" in resumeWithException for a
                // transport failure.
                Log.e("plant_error", "exception 1")
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                Log.e("plant_error", "exception 2")
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            13 -> if (value.isSuccessful && value.body() != null) {
                (value.body() as WebScrapResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            // Kind 15 declares ResponseBody, so the body is passed on raw and never parsed.
            15 -> if (value.isSuccessful && value.body() != null) {
                // The zone time is only awaited, so its body is handed back as it is.
                (value.body() as Any?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                val error: String = extractErrorMessage(value.errorBody())
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }

            else -> if (value.isSuccessful && value.body() != null) {
                (value.body() as HourlyWeatherResponse?)?.let(continuation::resume)
            } else if (value.errorBody() != null) {
                // Reached from invoke only by kind 20, the hourly weather reply. Its error body is
                // parsed as WeatherErrorResponse JSON rather than passed to extractErrorMessage.
                val body: ResponseBody? = value.errorBody()
                val reader: Reader? = body?.charStream()
                // Falls back to a generic message when the error body cannot be parsed
                val error: String? = try {
                    // Malformed JSON throws, and an empty body makes fromJson return null so that
                    // reading message throws; both land in the catch. Valid JSON without a message
                    // field gives a Throwable with a null message.
                    Gson().fromJson(reader, WeatherErrorResponse::class.java).message
                } catch (e: Exception) {
                    // The continuation carries no Context, so the fallback string is read through
                    // the application-wide PlantApplication.mContext.
                    val context: Context = PlantApplication.mContext
                    context.getString(R.string.something_wrong)
                }
                continuation.resumeWithException(Throwable(error))
            } else {
                val error: String = value.message()
                continuation.resumeWithException(Throwable(error))
            }
        }
    }
}
