package app.network2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * A null zone throws before any request is made. The body is left untyped as Object.
 */
public interface WeatherApi {

    // Method to get the time for a specific zone using path parameter
    @GET("timezone/{zone}")
    Call<Object> getZoneTime(@Path("zone") String zone);
}
