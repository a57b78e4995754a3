/*
 * Retrofit GET of forecast by coordinates. The lat and lon doubles are sent as text, and the
 * argument named en supplies the lang parameter.
 */
package app.network2;

import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi2 {
    @GET("forecast")
    Call<HourlyWeatherResponse> getHourlyWeather(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("appid") String api_key,
            @Query("units") String unit,
            @Query("lang") String en
    );
}
