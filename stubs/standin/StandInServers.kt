// Entry point of the loopback stand-in servers that take the place of the app's outside HTTP services
// here: plant identification / health assessment / knowledge base (PlantIdStandIn), the plant catalogue
// (CatalogueStandIn), the weather forecast and time zone (WeatherStandIn), the care-article scrape
// (CareArticleStandIn) and the chat completion (ChatStandIn). All run in one JDK HttpServer on a free
// loopback port; start() sets the app's base-URL setting (ApiClient.BASE_URL_PROPERTY) to it.
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

object StandInServers {
    // The same name as ApiClient.BASE_URL_PROPERTY, the app's one base-URL setting.
    const val BASE_URL_PROPERTY = "plantapp.api.base"

    private var server: HttpServer? = null
    var baseUrl: String = ""
        private set

    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        PlantIdStandIn.register(http)
        CatalogueStandIn.register(http)
        WeatherStandIn.register(http)
        // The care-article scrape (GET) and the chat completion (POST) are both addressed to "/".
        http.createContext("/") { exchange ->
            when {
                exchange.requestURI.path == "/images/" || exchange.requestURI.path.startsWith("/images/") ->
                    PlantIdStandIn.image(exchange)
                exchange.requestURI.path != "/" -> StandInSupport.error(exchange, 404, "not found")
                exchange.requestMethod == "POST" -> ChatStandIn.handle(exchange)
                else -> CareArticleStandIn.handle(exchange)
            }
        }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in").apply { isDaemon = true } }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        System.clearProperty(BASE_URL_PROPERTY)
    }
}
