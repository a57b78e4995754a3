// Stands in for the plant catalogue HTTP API the app calls through PlantExploreApi, under catalogue/:
// GET plants?token&page (pages of 20), GET plants/search?token&q&page (filtered by the query) and
// GET plants/{slug}?token (one plant's detail, found by its slug). Answers come from catalogue.json.
// A missing token gets 401; an unknown slug gets 404.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer

internal object CatalogueStandIn {
    private const val PAGE_SIZE = 20
    private val plants by lazy { StandInSupport.data("catalogue.json")["plants"].asJsonArray.map { it.asJsonObject } }

    fun register(http: HttpServer) {
        http.createContext("/catalogue/") { handle(it) }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/catalogue/")
        val params = StandInSupport.query(exchange)
        if (params["token"].isNullOrEmpty()) return StandInSupport.error(exchange, 401, "token is required")
        val page = params["page"]?.toIntOrNull() ?: 1
        when {
            path == "plants" -> list(exchange, plants, page, "plants")
            path == "plants/search" -> {
                val q = params["q"]?.trim()?.lowercase()
                if (q.isNullOrEmpty()) return StandInSupport.error(exchange, 400, "q is required")
                list(exchange, plants.filter { plant ->
                    listOf("common_name", "scientific_name", "family", "genus")
                        .any { plant[it]?.asString?.lowercase()?.contains(q) == true }
                }, page, "plants/search?q=$q")
            }
            path.startsWith("plants/") -> detail(exchange, path.removePrefix("plants/"))
            else -> StandInSupport.error(exchange, 404, "not found")
        }
    }

    private fun summary(plant: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "common_name", "slug", "scientific_name", "year", "bibliography", "author",
            "status", "rank", "family_common_name", "genus_id", "image_url", "synonyms", "genus", "family")) {
            plant[key]?.let { add(key, it) }
        }
        add("links", JsonObject().apply { addProperty("self", "/catalogue/plants/${plant["slug"].asString}") })
    }

    private fun list(exchange: HttpExchange, found: List<JsonObject>, page: Int, self: String) {
        if (page < 1) return StandInSupport.error(exchange, 400, "page must be 1 or more")
        val items = found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
        val last = maxOf(1, (found.size + PAGE_SIZE - 1) / PAGE_SIZE)
        StandInSupport.send(exchange, 200, StandInSupport.withBase(JsonObject().apply {
            add("data", JsonArray().apply { items.forEach { add(summary(it)) } })
            add("links", JsonObject().apply {
                addProperty("self", "/catalogue/$self&page=$page")
                addProperty("first", "/catalogue/$self&page=1")
                addProperty("last", "/catalogue/$self&page=$last")
                if (page < last) addProperty("next", "/catalogue/$self&page=${page + 1}")
            })
            add("meta", JsonObject().apply { addProperty("total", found.size) })
        }))
    }

    private fun detail(exchange: HttpExchange, slug: String) {
        val plant = plants.firstOrNull { it["slug"].asString == slug }
            ?: return StandInSupport.error(exchange, 404, "Record not found")
        StandInSupport.send(exchange, 200, StandInSupport.withBase(JsonObject().apply {
            add("data", plant.deepCopy().apply { add("main_species", summary(plant)) })
            add("meta", JsonObject().apply { addProperty("last_modified", "2024-01-01T00:00:00Z") })
        }))
    }
}
