// Stands in for the plant-identification HTTP API the app calls through PlantApi, IdentifyInsectApi,
// IdentifyMushroomApi and PlantSearchApi: POST identification (plants under plant-id/, insects under
// insect-id/, mushrooms under mushroom-id/), POST plant-id/health_assessment, GET
// plant-id/kb/plants/name_search and GET plant-id/kb/plants/{access_token}. Answers come from
// plant-id.json: an identification picks its entries by the uploaded image's bytes, a search filters by
// its query, a detail is found by its token. A missing or expired App Check `Token` gets 401.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Base64
import javax.imageio.ImageIO

internal object PlantIdStandIn {
    private val data by lazy { StandInSupport.data("plant-id.json") }

    fun register(http: HttpServer) {
        http.createContext("/plant-id/") { handle(it, "plants") }
        http.createContext("/insect-id/") { handle(it, "insects") }
        http.createContext("/mushroom-id/") { handle(it, "mushrooms") }
    }

    private fun handle(exchange: HttpExchange, kind: String) {
        val path = exchange.requestURI.path.substringAfter('/').substringAfter('/')
        when {
            path == "kb/plants/name_search" -> nameSearch(exchange)
            !validAppCheck(exchange.requestHeaders.getFirst("Token")) ->
                StandInSupport.error(exchange, 401, "app check token is invalid or expired")
            exchange.requestMethod == "POST" && path == "identification" -> identify(exchange, kind)
            exchange.requestMethod == "POST" && path == "health_assessment" && kind == "plants" -> assess(exchange)
            exchange.requestMethod == "GET" && path.startsWith("kb/plants/") && kind == "plants" ->
                detail(exchange, path.removePrefix("kb/plants/"))
            else -> StandInSupport.error(exchange, 404, "not found")
        }
    }

    /** The App Check stand-in hands out "local-app-check:<packageName>:<expiryMillis>". */
    fun validAppCheck(token: String?): Boolean {
        val parts = token?.split(':') ?: return false
        return parts.size == 3 && parts[0] == "local-app-check" && parts[1].isNotEmpty() &&
            (parts[2].toLongOrNull() ?: 0L) > System.currentTimeMillis()
    }

    /** The first uploaded image's bytes, from a plain or "data:...;base64," string; null if there is none. */
    private fun imageBytes(request: JsonObject): ByteArray? {
        val images = request.get("images")?.takeIf { it.isJsonArray }?.asJsonArray ?: return null
        val first = images.firstOrNull()?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        return runCatching { Base64.getMimeDecoder().decode(first.substringAfter("base64,").trim()) }
            .getOrNull()?.takeIf { it.isNotEmpty() }
    }

    private fun readRequest(exchange: HttpExchange): Pair<JsonObject, ByteArray>? {
        val request = runCatching { JsonParser.parseString(String(StandInSupport.body(exchange))).asJsonObject }
            .getOrNull() ?: return null
        return imageBytes(request)?.let { request to it }
    }

    /** The entries of the list, rotated to start at the one the image's digest picks. */
    private fun pick(list: JsonArray, image: ByteArray, count: Int): List<JsonObject> {
        val digest = MessageDigest.getInstance("SHA-256").digest(image)
        val start = ((digest[0].toInt() and 0xff) shl 8 or (digest[1].toInt() and 0xff)) % list.size()
        return (0 until minOf(count, list.size())).map { list[(start + it) % list.size()].asJsonObject }
    }

    private fun envelope(request: JsonObject, image: ByteArray, result: JsonObject): JsonObject {
        val token = MessageDigest.getInstance("SHA-256").digest(image).take(8)
            .joinToString("") { "%02x".format(it) }
        val now = System.currentTimeMillis() / 1000.0
        return JsonObject().apply {
            addProperty("access_token", token)
            addProperty("model_version", "stand-in:1")
            addProperty("custom_id", null as String?)
            add("input", JsonObject().apply {
                add("images", JsonArray().apply { add("{base}images/$token.png") })
                addProperty("datetime", java.time.Instant.now().toString())
                addProperty("similar_images", true)
                add("latitude", request.get("latitude"))
                add("longitude", request.get("longitude"))
            })
            add("result", result)
            addProperty("status", "COMPLETED")
            addProperty("sla_compliant_client", true)
            addProperty("sla_compliant_system", true)
            addProperty("created", now)
            addProperty("completed", now.toString())
        }
    }

    private fun suggestion(entry: JsonObject, probability: Double, keep: Set<String>?): JsonObject =
        JsonObject().apply {
            addProperty("id", entry["id"].asString)
            addProperty("name", entry["name"].asString)
            addProperty("probability", probability)
            add("similar_images", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", entry["id"].asString + "-1")
                    addProperty("url", "{base}images/${entry["id"].asString}.png")
                    addProperty("url_small", "{base}images/${entry["id"].asString}-small.png")
                    addProperty("similarity", probability)
                })
            })
            val details = entry["details"].asJsonObject.deepCopy()
            keep?.let { wanted -> details.keySet().toList().filter { it !in wanted }.forEach(details::remove) }
            details.addProperty("language", "en")
            details.addProperty("entity_id", entry["id"].asString)
            add("details", details)
        }

    private fun detailKeys(exchange: HttpExchange): Set<String>? =
        StandInSupport.query(exchange)["details"]?.split(',')?.map { it.trim() }?.toSet()

    private fun identify(exchange: HttpExchange, kind: String) {
        val (request, image) = readRequest(exchange)
            ?: return StandInSupport.error(exchange, 400, "images: a base64 image is required")
        val picked = pick(data[kind].asJsonArray, image, 3)
        val keys = detailKeys(exchange)
        val suggestions = JsonArray().apply {
            // The probabilities are fixed by rank here whatever the image shows, unlike a real
            // identification, which scores the image itself.
            picked.forEachIndexed { i, entry -> add(suggestion(entry, listOf(0.86, 0.09, 0.03)[i], keys)) }
        }
        val result = JsonObject().apply {
            if (kind == "plants") add("is_plant", JsonObject().apply {
                addProperty("probability", 0.97); addProperty("binary", true); addProperty("threshold", 0.5)
            })
            add("classification", JsonObject().apply { add("suggestions", suggestions) })
        }
        StandInSupport.send(exchange, 201, StandInSupport.withBase(envelope(request, image, result)))
    }

    private fun assess(exchange: HttpExchange) {
        val (request, image) = readRequest(exchange)
            ?: return StandInSupport.error(exchange, 400, "images: a base64 image is required")
        val picked = pick(data["diseases"].asJsonArray, image, 2)
        val healthy = picked.first()["healthy"]?.asBoolean == true
        val keys = detailKeys(exchange)
        val result = JsonObject().apply {
            add("is_plant", JsonObject().apply {
                addProperty("probability", 0.97); addProperty("binary", true); addProperty("threshold", 0.5)
            })
            add("is_healthy", JsonObject().apply {
                addProperty("probability", if (healthy) 0.91 else 0.12)
                addProperty("binary", healthy); addProperty("threshold", 0.525)
            })
            add("disease", JsonObject().apply {
                add("suggestions", JsonArray().apply {
                    picked.filter { it["healthy"]?.asBoolean != true }
                        .forEachIndexed { i, entry -> add(suggestion(entry, listOf(0.78, 0.14)[i], keys)) }
                })
            })
        }
        StandInSupport.send(exchange, 201, StandInSupport.withBase(envelope(request, image, result)))
    }

    private fun nameSearch(exchange: HttpExchange) {
        val params = StandInSupport.query(exchange)
        val q = params["q"]?.trim()?.lowercase()
        if (exchange.requestHeaders.getFirst("Api-Key").isNullOrEmpty()) {
            return StandInSupport.error(exchange, 401, "Api-Key header is required")
        }
        if (q.isNullOrEmpty()) return StandInSupport.error(exchange, 400, "q: a query is required")
        val limit = params["limit"]?.toIntOrNull() ?: 10
        val entities = JsonArray()
        for (entry in data["plants"].asJsonArray.map { it.asJsonObject }) {
            val names = listOf(entry["name"].asString) +
                entry["details"].asJsonObject["common_names"].asJsonArray.map { it.asString }
            val hit = names.firstOrNull { it.lowercase().contains(q) } ?: continue
            if (entities.size() >= limit) break
            entities.add(JsonObject().apply {
                addProperty("matched_in", hit)
                addProperty("matched_in_type", if (hit == entry["name"].asString) "entity_name" else "common_name")
                addProperty("access_token", entry["access_token"].asString)
                addProperty("match_position", hit.lowercase().indexOf(q))
                addProperty("match_length", q.length)
                addProperty("entity_name", entry["name"].asString)
                if (params["thumbnails"] == "true") addProperty("thumbnail", "{base}images/${entry["id"].asString}-small.png")
            })
        }
        StandInSupport.send(exchange, 200, StandInSupport.withBase(JsonObject().apply {
            add("entities", entities)
            addProperty("entities_trimmed", false)
            addProperty("limit", limit)
        }))
    }

    private fun detail(exchange: HttpExchange, accessToken: String) {
        val entry = data["plants"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { it["access_token"].asString == accessToken }
            ?: return StandInSupport.error(exchange, 404, "plant not found")
        val details: JsonElement = suggestion(entry, 1.0, detailKeys(exchange))["details"].asJsonObject.apply {
            addProperty("name", entry["name"].asString)
        }
        StandInSupport.send(exchange, 200, StandInSupport.withBase(details))
    }

    /** A small PNG whose colour follows the requested name, for the image links above. */
    fun image(exchange: HttpExchange) {
        val rgb = exchange.requestURI.path.hashCode() and 0x7f7f7f or 0x306030
        val picture = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 48) for (y in 0 until 48) picture.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(picture, "png", out)
        StandInSupport.sendBytes(exchange, "image/png", out.toByteArray())
    }
}
