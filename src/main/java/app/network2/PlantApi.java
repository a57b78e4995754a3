/*
 * Retrofit declarations for three calls against one base URL: a POST to health_assessment, a POST
 * to identification and a GET of a kb/plants entry. Each sends Connection and Token headers from
 * its arguments, fixes Content-Type to application/json, and adds details, lang and debug as query
 * parameters. The two POST bodies are ImageUploadRequest objects serialized by the configured
 * converter.
 */
package app.network2;

import app.model.ImageUploadRequest;
import com.syneza.plantdetection.views.dashboard.upload.model.Details;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlantApi {

    /**
     * Retrofit leaves out a header or query whose argument is null, but debug is a primitive int
     * and is always sent.
     */
    @Headers({
            "Content-Type:application/json",
    })
    @POST("health_assessment")
    Call<DiagnosePlantResponse> diagnosePlant(
            @Header("Connection") String connection,
            @Header("Token") String apiKey,
            @Query("details") String details,
            @Query("lang") String lang,
            @Body ImageUploadRequest request,
            @Query("debug") int debug
    );


    @Headers({
            "Content-Type:application/json",
    })
    @POST("identification")
    Call<PlantIdentificationResponse> identifyPlant(
            @Header("Connection") String connection,
            @Header("Token") String apiKey,
            @Query("details") String details,
            @Query("lang") String lang,
            @Body ImageUploadRequest request,
            @Query("debug") int debug
    );

    /**
     * The access_token argument replaces {access_token} in the path after URL encoding, and the
     * same headers and queries as the POSTs follow.
     */
    @Headers({
            "Content-Type:application/json",
    })
    @GET("kb/plants/{access_token}")
    Call<Details> getSearchDetail(
            @Header("Connection") String connection,
            @Header("Token") String apiKey,
            @Path("access_token") String access_token,
            @Query("details") String details,
            @Query("lang") String lang,
            @Query("debug") int debug

    );
}
