/*
 * Retrofit call that posts a prebuilt OkHttp RequestBody, with the given Authorization header, to
 * the server root, because a leading slash in the path ignores any path in the base URL.
 */
package app.network2;

import com.syneza.plantdetection.views.dashboard.drariRia.model.ChatCompletionResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChatApi {

    // Posts a chat completion request
    @POST("/")
    Call<ChatCompletionResponse> completeChat(@Header("Authorization") String apiKey, @Body RequestBody request);
}
