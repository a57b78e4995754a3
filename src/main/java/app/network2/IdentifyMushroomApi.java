/*
 * Retrofit POST that sends an ImageUploadRequest to identification, resolved against the base URL.
 * It passes Connection and Token headers plus details, lang and debug queries, and the body is
 * serialized by the configured converter.
 */
package app.network2;

import app.model.ImageUploadRequest;
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IdentifyMushroomApi {
    /**
     * Because debug is an int it is always included, for example debug=0. A null lang or details
     * is left out.
     */
    @POST("identification")
    Call<IdentifyMushroomResponse> identifyMushroom(
            @Header("Connection") String connection,
            @Header("Token") String apiKey,
            @Query("details") String details,
            @Query("lang") String lang,
            @Body ImageUploadRequest request,
            @Query("debug") int debug
    );
}
