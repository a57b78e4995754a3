/*
 * Retrofit GET whose leading slash targets the server root, ignoring any base URL path. page is an
 * int, so it is always sent.
 */
package app.network2;

import com.syneza.plantdetection.views.dashboard.home.model.WebScrapResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WebScrapApi {
    @GET("/")
    Call<WebScrapResponse> getScrapResult(
            @Query("action") String action,
            @Query("q") String query,

            @Query("page") int page
    );
}
