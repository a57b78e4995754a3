// Stands in for the chat-completion HTTP API the app calls through ChatApi (POST "/" with a multipart
// form: action=chat-completions and body=<JSON request with model and messages>). The reply answers
// the last user message from the topics in chat.json (first topic whose keyword the message holds,
// else the fallback). A missing Bearer authorization gets 401; a wrong action or unreadable body gets 400.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange

internal object ChatStandIn {
    private val data by lazy { StandInSupport.data("chat.json") }

    /** The text fields of a multipart/form-data body, by name. */
    private fun formFields(exchange: HttpExchange): Map<String, String> {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: return emptyMap()
        val boundary = type.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
        return String(StandInSupport.body(exchange), Charsets.UTF_8).split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            val value = part.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            name to value
        }.toMap()
    }

    fun handle(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Authorization")?.startsWith("Bearer ") != true) {
            return StandInSupport.error(exchange, 401, "missing bearer token")
        }
        val fields = formFields(exchange)
        if (fields["action"] != "chat-completions") return StandInSupport.error(exchange, 400, "unknown action")
        val request = runCatching { JsonParser.parseString(fields["body"]).asJsonObject }.getOrNull()
            ?: return StandInSupport.error(exchange, 400, "body must be a JSON chat request")
        val question = request["messages"]?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject }?.lastOrNull { it["role"]?.asString == "user" }?.get("content")?.asString
            ?: return StandInSupport.error(exchange, 400, "messages must hold a user message")
        val text = question.lowercase()
        val answer = data["topics"].asJsonArray.map { it.asJsonObject }
            .firstOrNull { topic -> topic["keywords"].asJsonArray.any { text.contains(it.asString) } }
            ?.get("answer")?.asString ?: data["fallback"].asString
        StandInSupport.send(exchange, 200, JsonObject().apply {
            addProperty("id", "chat-" + Integer.toHexString(question.hashCode()))
            addProperty("model", request["model"]?.asString)
            add("choices", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("index", 0)
                    add("message", JsonObject().apply {
                        addProperty("role", "assistant"); addProperty("content", answer)
                    })
                    addProperty("finish_reason", "stop")
                })
            })
        })
    }
}
