// Shared plumbing of the loopback stand-in servers (see StandInServers): reading the small data
// files kept beside them, the request's query and body, and JSON answers. Not part of any real service.
package standin

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder

internal object StandInSupport {
    val gson = Gson()

    /** Data files stand in stubs/standin/ beside these sources (or -Dstandin.data.dir). */
    fun data(name: String): JsonObject {
        val dir = System.getProperty("standin.data.dir") ?: "stubs/standin"
        val file = File(dir, name).takeIf { it.isFile } ?: File(System.getProperty("user.dir"), "$dir/$name")
        return JsonParser.parseString(file.readText()).asJsonObject
    }

    fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate { pair ->
            val parts = pair.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    fun body(exchange: HttpExchange): ByteArray = exchange.requestBody.use { it.readBytes() }

    fun send(exchange: HttpExchange, status: Int, json: JsonElement) = send(exchange, status, gson.toJson(json))

    fun send(exchange: HttpExchange, status: Int, text: String, type: String = "application/json") {
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun sendBytes(exchange: HttpExchange, type: String, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun error(exchange: HttpExchange, status: Int, message: String) =
        send(exchange, status, JsonObject().apply { addProperty("error", message); addProperty("message", message) })

    /** Replaces "{base}" in data with this server's own base URL, so image links point at the stand-in. */
    fun withBase(element: JsonElement): JsonElement =
        JsonParser.parseString(gson.toJson(element).replace("{base}", StandInServers.baseUrl))
}
