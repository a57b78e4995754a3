/*
 * Retrofit GET that looks plants up by name, sending the key in an Api-Key header rather than
 * Token.
 */
package app.network2;

import com.syneza.plantdetection.views.dashboard.home.model.PlantSearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface PlantSearchApi {

    /**
     * thumbnails is sent as the text true or false, while limit is a String and is dropped when
     * null.
     */
    @Headers({
            "Content-Type:application/json",
    })
    @GET("kb/plants/name_search")
    Call<PlantSearchResponse> getSearchResult(
            @Header("Connection") String connection,
            @Header("Api-Key") String accessKey,
            @Query("q") String query,
            @Query("lang") String lang,
            @Query("thumbnails") boolean thumbnails,
            @Query("limit") String limit
    );
}
