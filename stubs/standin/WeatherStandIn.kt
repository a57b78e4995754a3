// Stands in for the weather forecast HTTP API (WeatherApi2, GET weather/forecast?lat&lon&appid&units&lang)
// and the time-zone API (WeatherApi, GET time/timezone/{zone}). The forecast answers for the place in
// weather.json nearest to the given coordinates: 16 three-hourly entries whose temperatures follow that
// place's mean and daily swing, in metric or imperial units. Bad coordinates get 400 and a missing appid
// 401, with the {cod, message} body the app reads; an unknown zone gets 404.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * Serves canned forecast and clock answers over an embedded HttpServer. register sends
 * /weather/forecast to forecast and anything under /time/ to zoneTime, and every other /weather/
 * path gets a 404. forecast checks the key before the coordinates, then picks the place with the
 * smallest plain squared-degree distance. Its entries start at the next three-hour boundary after
 * the current time.
 */
internal object WeatherStandIn {
    private val places by lazy { StandInSupport.data("weather.json")["places"].asJsonArray.map { it.asJsonObject } }

    fun register(http: HttpServer) {
        http.createContext("/weather/") { exchange ->
            if (exchange.requestURI.path == "/weather/forecast") forecast(exchange)
            else StandInSupport.error(exchange, 404, "not found")
        }
        http.createContext("/time/") { exchange ->
            zoneTime(exchange, exchange.requestURI.path.removePrefix("/time/").removePrefix("timezone/"))
        }
    }

    private fun fail(exchange: HttpExchange, status: Int, message: String) =
        StandInSupport.send(exchange, status, JsonObject().apply {
            addProperty("cod", status.toString()); addProperty("message", message)
        })

    private fun forecast(exchange: HttpExchange) {
        val params = StandInSupport.query(exchange)
        if (params["appid"].isNullOrEmpty()) return fail(exchange, 401, "Invalid API key")
        val lat = params["lat"]?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
            ?: return fail(exchange, 400, "wrong latitude")
        val lon = params["lon"]?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
            ?: return fail(exchange, 400, "wrong longitude")
        // The lang parameter is never read here, so condition texts come back exactly as stored,
        // whereas the real forecast service translates descriptions into the requested language.
        val imperial = params["units"] == "imperial"
        val place = places.minBy { p ->
            val dLat = p["lat"].asDouble - lat
            val dLon = p["lon"].asDouble - lon
            dLat * dLat + dLon * dLon
        }
        val offset = place["timezone"].asInt
        val mean = place["mean_c"].asDouble
        val swing = place["swing_c"].asDouble
        val conditions = place["conditions"].asJsonArray.map { it.asJsonObject }
        val start = Instant.now().epochSecond / 10800 * 10800 + 10800
        val list = JsonArray()
        for (i in 0 until 16) {
            val dt = start + i * 10800L
            val local = ZonedDateTime.ofInstant(Instant.ofEpochSecond(dt), ZoneOffset.ofTotalSeconds(offset))
            // Warmest mid-afternoon, coolest before dawn.
            val celsius = mean + swing * cos((local.hour - 15) / 24.0 * 2 * PI)
            val temp = if (imperial) celsius * 9 / 5 + 32 else celsius
            val condition = conditions[(i / 4) % conditions.size]
            list.add(JsonObject().apply {
                addProperty("dt", dt)
                addProperty("dt_txt", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .format(ZonedDateTime.ofInstant(Instant.ofEpochSecond(dt), ZoneOffset.UTC)))
                add("main", JsonObject().apply {
                    addProperty("temp", (temp * 100).roundToInt() / 100.0)
                    addProperty("temp_min", ((temp - 1) * 100).roundToInt() / 100.0)
                    addProperty("temp_max", ((temp + 1) * 100).roundToInt() / 100.0)
                    addProperty("pressure", place["pressure"].asInt)
                    addProperty("sea_level", place["pressure"].asInt)
                    addProperty("grnd_level", place["pressure"].asInt - place["elevation_hpa"].asInt)
                    addProperty("humidity", place["humidity"].asInt)
                })
                add("weather", JsonArray().apply { add(condition) })
                add("wind", JsonObject().apply {
                    addProperty("speed", if (imperial) place["wind_ms"].asDouble * 2.237 else place["wind_ms"].asDouble)
                    addProperty("deg", 220)
                })
                add("sys", JsonObject().apply { addProperty("pod", if (local.hour in 6..17) "d" else "n") })
            })
        }
        StandInSupport.send(exchange, 200, JsonObject().apply {
            addProperty("cod", "200"); addProperty("message", 0); addProperty("cnt", list.size())
            add("list", list)
            add("city", JsonObject().apply {
                addProperty("id", place["id"].asInt); addProperty("name", place["name"].asString)
                addProperty("country", place["country"].asString); addProperty("timezone", offset)
                add("coord", JsonObject().apply { addProperty("lat", lat); addProperty("lon", lon) })
            })
        })
    }

    private fun zoneTime(exchange: HttpExchange, zone: String) {
        val id = runCatching { ZoneId.of(zone) }.getOrNull()
            ?: return StandInSupport.error(exchange, 404, "unknown location")
        val now = ZonedDateTime.now(id)
        StandInSupport.send(exchange, 200, JsonObject().apply {
            addProperty("timezone", id.id)
            addProperty("datetime", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            addProperty("utc_offset", now.offset.id.replace("Z", "+00:00"))
            addProperty("unixtime", now.toEpochSecond())
            addProperty("day_of_week", now.dayOfWeek.value % 7)
        })
    }
}
