/*
 * Builds Retrofit services for the app's HTTP APIs, all under one configurable host. Each factory
 * method names an interface and a path, and create joins that path to baseUrl while reusing one
 * lazily built OkHttpClient.
 */
package com.syneza.plantdetection.network

import app.network2.ChatApi
import app.network2.IdentifyInsectApi
import app.network2.IdentifyMushroomApi
import app.network2.PlantApi
import app.network2.PlantSearchApi
import app.network2.WeatherApi
import app.network2.WeatherApi2
import app.network2.WebScrapApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services. Every base URL comes from one setting, the system property
 * [BASE_URL_PROPERTY] (default [DEFAULT_BASE_URL]); each service sits under its own path there.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "plantapp.api.base"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8480/"

    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    /**
     * Built once, on first use, and shared by every service with these timeouts.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Every call builds a fresh Retrofit and service object; nothing here caches them.
     */
    @JvmStatic
    fun <T> create(service: Class<T>, path: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl().trimEnd('/') + "/" + path)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)

    @JvmStatic fun plantApi(): PlantApi = create(PlantApi::class.java, "plant-id/")
    @JvmStatic fun plantSearchApi(): PlantSearchApi = create(PlantSearchApi::class.java, "plant-id/")
    @JvmStatic fun insectApi(): IdentifyInsectApi = create(IdentifyInsectApi::class.java, "insect-id/")
    @JvmStatic fun mushroomApi(): IdentifyMushroomApi = create(IdentifyMushroomApi::class.java, "mushroom-id/")
    // The plant catalogue (PlantExploreApi) is under "catalogue/".
    @JvmStatic fun weatherApi(): WeatherApi = create(WeatherApi::class.java, "time/")
    @JvmStatic fun weatherApi2(): WeatherApi2 = create(WeatherApi2::class.java, "weather/")
    // Both of these call the host root ("/").
    @JvmStatic fun webScrapApi(): WebScrapApi = create(WebScrapApi::class.java, "")
    @JvmStatic fun chatApi(): ChatApi = create(ChatApi::class.java, "")
}
