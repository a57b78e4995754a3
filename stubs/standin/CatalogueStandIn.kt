// Stands in for the plant catalogue HTTP API the app calls through PlantExploreApi, under catalogue/:
// GET plants?token&page (pages of 20), GET plants/search?token&q&page (filtered by the query) and
// GET plants/{slug}?token (one plant's detail, found by its slug: its family and genus as objects, its
// main species with the synonyms as objects). Answers come from catalogue.json.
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

    // A list entry names its family, genus and synonyms as plain strings.
    private fun summary(plant: JsonObject) = JsonObject().apply {
        for (key in listOf("id", "common_name", "slug", "scientific_name", "year", "bibliography", "author",
            "status", "rank", "family_common_name", "genus_id", "image_url", "genus", "family")) {
            plant[key]?.let { add(key, it) }
        }
        add("synonyms", JsonArray().apply { plant["synonyms"]?.asJsonArray?.forEach { add(it.asJsonObject["name"]) } })
        add("links", JsonObject().apply { addProperty("self", "/catalogue/plants/${plant["slug"].asString}") })
    }

    // The main species: the list entry's fields with its synonyms as objects (id, name, author) and
    // the species' own data (common names, duration, flower, foliage, specifications, growth, ...).
    private fun species(plant: JsonObject) = summary(plant).apply {
        add("synonyms", plant["synonyms"]?.deepCopy() ?: JsonArray())
        for (key in listOf("common_names", "duration", "edible", "vegetable", "observations", "flower", "foliage",
            "specifications", "growth")) {
            plant[key]?.let { add(key, it) }
        }
    }

    // A plant's family and genus as the detail names them: objects with their id, name, slug and links.
    private fun taxon(plant: JsonObject, rank: String) = JsonObject().apply {
        val name = plant[rank].asString
        addProperty("id", plant["${rank}_id"]?.asInt)
        addProperty("name", name)
        if (rank == "family") addProperty("common_name", plant["family_common_name"]?.asString)
        addProperty("slug", name.lowercase())
        add("links", JsonObject().apply { addProperty("self", "/catalogue/${if (rank == "family") "families" else "genus"}/${name.lowercase()}") })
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
            add("data", summary(plant).apply {
                addProperty("main_species_id", plant["id"].asInt)
                addProperty("observations", plant["observations"]?.asString)
                addProperty("vegetable", plant["vegetable"]?.asBoolean)
                remove("synonyms")
                add("family", taxon(plant, "family"))
                add("genus", taxon(plant, "genus"))
                add("main_species", species(plant))
            })
            add("meta", JsonObject().apply { addProperty("last_modified", "2024-01-01T00:00:00Z") })
        }))
    }
}
