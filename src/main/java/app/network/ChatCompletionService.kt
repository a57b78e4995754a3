/*
 * Sends a chat-completion request as a multipart form and suspends until the call finishes. The
 * request is serialized to JSON in the "body" part, next to a fixed "action" part, and the bearer
 * header carries TOKEN. ResponseContinuation kinds 0 and 1 resume the coroutine with the parsed
 * ChatCompletionResponse or with the failure.
 */
package app.network

import app.network2.ChatApi
import api.RetrofitCallback
import com.google.gson.Gson
import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatCompletionRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MultipartBody

class ChatCompletionService(val apiInterface: ChatApi) {

    private companion object {
        const val ACTION = "chat-completions"
        const val TOKEN = "YOUR_API_TOKEN"
    }

    suspend fun requestChatCompletion(request: ChatCompletionRequest): Any = suspendCancellableCoroutine { continuation ->
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("action", ACTION)
        builder.addFormDataPart("body", Gson().toJson(request))
        apiInterface.completeChat("Bearer $TOKEN", builder.build())
            .enqueue(
                RetrofitCallback(
                    ResponseContinuation(continuation, 0),
                    ResponseContinuation(continuation, 1),
                ),
            )
    }
}
