/*
 * Retrofit calls for a paged plant list, a paged text search, a single plant detail and an untyped
 * vectors fetch. Every call except getDiseases passes its token as a query parameter.
 */
package app.network2;

import com.syneza.plantdetection.views.dashboard.explore.model.ExploreListResponse;
import com.syneza.plantdetection.views.dashboard.exploreDetail.model.ExploreDetailResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlantExploreApi {

    /**
     * Declared as Call<Object>, so the configured converter decides the Java shape of the
     * response.
     */
    @Headers({
            "Content-Type:application/json",
    })
    @GET("vectors")
    Call<Object> getDiseases();


    /**
     * The plant_access_token argument fills the {plant_name} segment of the path.
     */
    @Headers({
            "Content-Type:application/json",
    })
    @GET("plants/{plant_name}")
    Call<ExploreDetailResponse> getPlantDetail(
            @Path("plant_name") String plant_access_token,
            @Query("token") String token
    );


    /**
     * page is an int, so it is always included.
     */
    @Headers({
            "Content-Type:application/json",
    })
    @GET("plants")
    Call<ExploreListResponse> getPlantList(
            @Query("token") String token,
            @Query("page") int page
    );

    @Headers({
            "Content-Type:application/json",
    })
    @GET("plants/search")
    Call<ExploreListResponse> plantSearch(
            @Query("token") String token,
            @Query("q") String query,
            @Query("page") int page
    );
}
