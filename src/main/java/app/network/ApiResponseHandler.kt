/*
 * Adapts Retrofit responses into resumptions of a suspended continuation, with one adapter per
 * expected body type. Each adapter first checks for a successful response with a non-null body and
 * resumes with that body. Next it checks for an error body, whose text becomes the failure
 * message, and otherwise it fails with the HTTP status message. The first adapter reads the error
 * body itself, while the others pass its character stream to ApiCaller.readErrorMessage. A
 * continuation can be resumed only once, so each adapter instance should handle a single response.
 */
package app.network

import androidx.appcompat.widget.w_2
import kotlin.coroutines.Continuation
import app.di.ApiCaller
import com.syneza.plantdetection.views.dashboard.explore.model.ExploreListResponse
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.ExploreDetailResponse
import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchResponse
import retrofit2.Response

class ApiResponseHandler(
    private val target: w_2,
    private val continuation: Continuation<Any?>
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        when {
            // The body must be a PlantSearchResponse, or the cast throws before the continuation
            // is resumed. The non-null check in the condition means the let block always runs.
            response.isSuccessful && response.body() != null -> {
                // Response is successful and body is not null
                val data = response.body() as PlantSearchResponse?
                data?.let { continuation.resumeWith(Result.success(it)) }
            }

            response.errorBody() != null -> {
                // Error occurred with an error body
                val errorMessage =
                    response.errorBody()?.charStream()?.use { it.readText() } ?: "Unknown error occurred"
                continuation.resumeWith(Result.failure(Throwable(errorMessage)))
            }

            else -> {
                // Other error (no error body)
                continuation.resumeWith(Result.failure(Throwable(response.message())))
            }
        }
    }
}

class ApiResponseHandlerList(
    private val target: ApiCaller,
    private val continuation: Continuation<Any?>
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        when {
            // A successful response with a null body skips this branch. Because Retrofit leaves
            // errorBody null on success, such a response then fails with the status message.
            response.isSuccessful && response.body() != null -> {
                // Response is successful and body is not null
                val data = response.body() as ExploreListResponse?
                data?.let { continuation.resumeWith(Result.success(it)) }
            }

            response.errorBody() != null -> {
                // Error occurred with an error body
                val errorMessage = target.readErrorMessage(response.errorBody()?.charStream())
                continuation.resumeWith(Result.failure(Throwable(errorMessage)))
            }

            else -> {
                // Other error (no error body)
                continuation.resumeWith(Result.failure(Throwable(response.message())))
            }
        }
    }
}

/**
 * Uses the same handling and body type as ApiResponseHandlerList.
 */
class ApiResponseHandlerExploreList(
    private val target: ApiCaller,
    private val continuation: Continuation<Any?>
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {

        when {
            response.isSuccessful && response.body() != null -> {
                // Response is successful and body is not null
                val data = response.body() as ExploreListResponse?
                data?.let { continuation.resumeWith(Result.success(it)) }
            }

            response.errorBody() != null -> {
                // Error occurred with an error body
                val errorMessage = target.readErrorMessage(response.errorBody()?.charStream())
                continuation.resumeWith(Result.failure(Throwable(errorMessage)))
            }

            else -> {
                // Other error (no error body)
                continuation.resumeWith(Result.failure(Throwable(response.message())))
            }
        }
    }
}

class ApiResponseHandlerUserPlantList(
    private val target: ApiCaller,
    private val continuation: Continuation<Any?>
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {

        when {
            response.isSuccessful && response.body() != null -> {
                // Response is successful and body is not null
                val data = response.body() as ExploreDetailResponse?
                data?.let { continuation.resumeWith(Result.success(it)) }
            }

            response.errorBody() != null -> {
                // Error occurred with an error body
                val errorMessage = target.readErrorMessage(response.errorBody()?.charStream())
                continuation.resumeWith(Result.failure(Throwable(errorMessage)))
            }

            else -> {
                // Other error (no error body)
                continuation.resumeWith(Result.failure(Throwable(response.message())))
            }
        }
    }
}
