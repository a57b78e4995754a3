// Stands in for the care-article scrape HTTP API the app calls through WebScrapApi (GET "/" with
// action, q and page). Articles come from care-articles.json; q filters them, as a search does, to those
// whose title, text or key values hold any of its words; page pages them by 10. A request without action gets 400.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange

internal object CareArticleStandIn {
    private const val PAGE_SIZE = 10
    private val articles by lazy { StandInSupport.data("care-articles.json")["articles"].asJsonArray.map { it.asJsonObject } }

    fun handle(exchange: HttpExchange) {
        val params = StandInSupport.query(exchange)
        if (params["action"].isNullOrEmpty()) return StandInSupport.error(exchange, 400, "action is required")
        val page = params["page"]?.toIntOrNull()?.takeIf { it >= 1 }
            ?: return StandInSupport.error(exchange, 400, "page must be 1 or more")
        val words = params["q"]?.lowercase()?.split(Regex("\\W+"))?.filter { it.isNotEmpty() }.orEmpty()
        val found = articles.filter { article ->
            val texts = listOf("title", "details", "in_this").mapNotNull { article[it]?.asString?.lowercase() } +
                article["key_val"]?.asJsonObject?.entrySet()?.map { it.value.asString.lowercase() }.orEmpty()
            words.isEmpty() || words.any { w -> texts.any { it.contains(w) } }
        }
        StandInSupport.send(exchange, 200, StandInSupport.withBase(JsonObject().apply {
            add("results", JsonArray().apply { found.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).forEach(::add) })
            addProperty("page", page)
            addProperty("total", found.size)
        }))
    }
}
