/*
 * Retrofit POST that sends an ImageUploadRequest to identification, resolved against the base URL.
 * It passes Connection and Token headers plus details, lang and debug queries. It has the same
 * shape as IdentifyMushroomApi and differs only in response type.
 */
package app.network2;

import app.model.ImageUploadRequest;
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IdentifyInsectApi {
    /**
     * debug is a primitive int, so it is always sent. Null strings drop their header or query.
     */
    @POST("identification")
    Call<IdentifyInsectResponse> identifyInsect(
            @Header("Connection") String connection,
            @Header("Token") String apiKey,
            @Query("details") String details,
            @Query("lang") String lang,
            @Body ImageUploadRequest request,
            @Query("debug") int debug
            );
}
