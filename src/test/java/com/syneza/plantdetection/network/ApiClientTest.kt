/*
 * Calls the Retrofit services that ApiClient builds against local servers started once for the
 * class, and checks both successful answers and the error bodies the app parses. Identification
 * replies depend only on the request, so two identical requests must get identical suggestions.
 */
package com.syneza.plantdetection.network

import app.model.ImageUploadRequest
import com.google.gson.Gson
import com.syneza.plantdetection.views.dashboard.home.model.WeatherErrorResponse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import standin.StandInServers
import java.util.Base64

/** The app's Retrofit services, built from the one base-URL setting, against the stand-in servers. */
class ApiClientTest {
    companion object {
        /**
         * The servers are started once before any test and stopped after the last one, because
         * both tests share them.
         */
        @BeforeClass @JvmStatic fun start() { StandInServers.start() }
        @AfterClass @JvmStatic fun stop() = StandInServers.stop()
    }

    /**
     * The token's last field is a time in milliseconds one minute ahead of now; the refused token
     * below differs only in that field.
     */
    private val token = "local-app-check:plant.identifier.plantparentai.app:${System.currentTimeMillis() + 60_000}"
    /**
     * Wraps the given bytes as a single base64 JPEG data URL inside the upload request, so
     * image(1, 2, 3) and image(9) send different bodies.
     */
    private fun image(vararg bytes: Int) =
        ImageUploadRequest(listOf("data:image/jpeg;base64," + Base64.getEncoder().encodeToString(bytes.map { it.toByte() }.toByteArray())))

    @Test
    fun identificationAndSearchAnswerFromTheRequest() {
        val api = ApiClient.plantApi()
        val details = "common_names,url,description"
        val first = api.identifyPlant("keep-alive", token, details, "en", image(1, 2, 3), 0).execute().body()!!
        val again = api.identifyPlant("keep-alive", token, details, "en", image(1, 2, 3), 0).execute().body()!!
        val names = first.result!!.classification!!.suggestions!!.map { it!!.name }
        // The same request, repeated, must give the same three names in the same order.
        assertEquals(3, names.size)
        assertEquals(names, again.result!!.classification!!.suggestions!!.map { it!!.name })

        val insect = ApiClient.insectApi().identifyInsect("keep-alive", token, details, "en", image(9), 0).execute().body()!!
        assertTrue(insect.result!!.classification!!.suggestions!!.isNotEmpty())

        val found = ApiClient.plantSearchApi().getSearchResult("keep-alive", "key", "basil", "en", true, "5").execute().body()!!
        assertEquals(listOf("Ocimum basilicum"), found.entities!!.map { it!!.entityName })
    }

    @Test
    fun badRequestsGetTheErrorsTheAppReads() {
        val expired = "local-app-check:plant.identifier.plantparentai.app:1000"
        // A token ending at 1000 instead of a future time gets a 401, so the call is not
        // successful.
        val refused = ApiClient.plantApi().identifyPlant("keep-alive", expired, "url", "en", image(1), 0).execute()
        assertEquals(401, refused.code())
        assertFalse(refused.isSuccessful)

        val weather = ApiClient.weatherApi2().getHourlyWeather(123.0, 10.0, "key", "metric", "en").execute()
        assertEquals(400, weather.code())
        // The 400's error body is JSON that parses into the app's WeatherErrorResponse model, with
        // the message read from it.
        assertEquals("wrong latitude", Gson().fromJson(weather.errorBody()!!.charStream(), WeatherErrorResponse::class.java).message)
    }
}
