/*
 * Wraps the callback-based Retrofit calls of the explore, article and weather services as suspend
 * functions. Each function opens a suspendCancellableCoroutine, enqueues one call, and gives a
 * RetrofitCallback two handlers, one for a response and one for a failure, which resume the
 * coroutine. A transport failure resumes with its Throwable, while what a response resumes with is
 * decided by the handler class. readErrorMessage turns an error body into text. The four service
 * clients are constructor parameters with ApiClient defaults, so other instances can be passed in.
 */
package app.di

import api.RetrofitCallback
import app.network.ApiResponseHandlerExploreList
import app.network.ApiResponseHandlerList
import app.network.ApiResponseHandlerUserPlantList
import app.network.ResponseContinuation
import app.network2.PlantExploreApi
import app.network2.WeatherApi
import app.network2.WeatherApi2
import app.network2.WebScrapApi
import com.google.gson.JsonParser
import com.syneza.plantdetection.network.ApiClient
import com.syneza.plantdetection.views.dashboard.home.model.HourlyWeatherResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response
import java.io.Reader
import java.util.Locale

/**
 * The remote repository of the explore, care-article and weather screens: each call suspends until
 * its service answers, resuming with the body or failing with a Throwable carrying the error text.
 */
class ApiCaller(
    val exploreApi: PlantExploreApi = ApiClient.create(PlantExploreApi::class.java, "catalogue/"),
    val webScrapApi: WebScrapApi = ApiClient.webScrapApi(),
    val weatherApi: WeatherApi2 = ApiClient.weatherApi2(),
    val zoneApi: WeatherApi = ApiClient.weatherApi(),
) {
    /**
     * Constants shared by every call: the token sent to the catalogue service, the key sent to the
     * weather service and the action name of the article search.
     */
    private companion object {
        const val TOKEN = "YOUR_API_TOKEN"
        const val API_KEY = "YOUR_API_KEY"
        const val SCRAP_ACTION = "web-scrap"
    }

    /** The catalogue's plants, one page. */
    suspend fun fetchPlantList(page: Int): Any? = suspendCancellableCoroutine { continuation ->
        exploreApi.getPlantList(TOKEN, page).enqueue(
            RetrofitCallback(
                { ApiResponseHandlerList(this, continuation)(it as Response<*>) },
                { continuation.resumeWith(Result.failure(it as Throwable)) },
            ),
        )
    }

    /** The catalogue's plants matching the query, one page. */
    suspend fun searchPlants(query: String, page: Int): Any? = suspendCancellableCoroutine { continuation ->
        exploreApi.plantSearch(TOKEN, query, page).enqueue(
            RetrofitCallback(
                { ApiResponseHandlerExploreList(this, continuation)(it as Response<*>) },
                { continuation.resumeWith(Result.failure(it as Throwable)) },
            ),
        )
    }

    /** One catalogue plant's detail, found by its slug. */
    suspend fun fetchPlantDetail(slug: String): Any? = suspendCancellableCoroutine { continuation ->
        exploreApi.getPlantDetail(slug, TOKEN).enqueue(
            RetrofitCallback(
                { ApiResponseHandlerUserPlantList(this, continuation)(it as Response<*>) },
                { continuation.resumeWith(Result.failure(it as Throwable)) },
            ),
        )
    }

    /** The care articles matching the keyword, one page. */
    suspend fun searchScrap(keyword: String, page: Int): Any = suspendCancellableCoroutine { continuation ->
        webScrapApi.getScrapResult(SCRAP_ACTION, keyword, page).enqueue(
            RetrofitCallback(ResponseContinuation(continuation, 13), ResponseContinuation(continuation, 14)),
        )
    }

    /** The hourly forecast at the coordinates, in the given units ("metric" or "imperial"). */
    suspend fun getHourlyWeather(units: String, latitude: Double, longitude: Double): HourlyWeatherResponse? =
        suspendCancellableCoroutine<Any> { continuation ->
            weatherApi.getHourlyWeather(latitude, longitude, API_KEY, units, Locale.getDefault().language).enqueue(
                RetrofitCallback(ResponseContinuation(continuation, 20), ResponseContinuation(continuation, 19)),
            )
        } as HourlyWeatherResponse?

    /** The time of the time zone (an IANA id such as "Europe/Paris"). */
    suspend fun getZoneTime(zone: String): Any = suspendCancellableCoroutine { continuation ->
        zoneApi.getZoneTime(zone).enqueue(
            RetrofitCallback(ResponseContinuation(continuation, 15), ResponseContinuation(continuation, 16)),
        )
    }

    /** The error text of an error body: its JSON "message" when it has one, else the text itself. */
    fun readErrorMessage(reader: Reader?): String {
        // use closes the reader whether or not readText throws. A null reader skips reading and
        // returns the fixed fallback text.
        val text = reader?.use { it.readText() } ?: return "Unknown error occurred"
        // Any parse failure, a body that is not a JSON object, or a message that is missing or is
        // an object, array or null falls back to the raw text. For example, {"message":"Invalid
        // page"} gives Invalid page, while a body of Not Found, which is not a JSON object, comes
        // back as Not Found.
        return runCatching { JsonParser.parseString(text).asJsonObject.get("message")?.asString }.getOrNull() ?: text
    }
}
