// Stand-in for the app's own server, for runs and tests on this machine only: a small HTTP server
// on localhost that answers the calls the start makes (version check, settings, translations,
// websocket credentials) from the data it keeps in ServerData. It is not part of the app; the
// app reaches it through its reserve mirror setting. The README names it.
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class AppServer(port: Int = 0, val data: ServerData = ServerData()) : Closeable {

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body: Any? = when (exchange.requestURI.path) {
            "/api/v1/apk/check_version.json" -> checkVersion(query["version"]?.firstOrNull())
            "/api/v1/settings", "/api/v2/settings" -> mapOf("data" to data.settings)
            "/api/v2/translations" -> translations(query["locales[]"].orEmpty(), query["domains[]"].orEmpty())
            "/api/v1/websocket/credentials" -> mapOf(
                "url" to "ws://127.0.0.1:${server.address.port}/connection/websocket",
                "token" to UUID.randomUUID().toString(),
                "prefix" to data.channelPrefix,
                "subId" to UUID.randomUUID().toString(),
            )
            else -> null
        }
        val bytes = gson.toJson(body ?: mapOf("error" to "not found")).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** The newest version with its download address; an update is required below the minimum version. */
    private fun checkVersion(version: String?): JsonObject = JsonObject().apply {
        addProperty("version", data.latestVersion)
        addProperty("url", "$url/static/app.apk")
        addProperty("update_required", version == null || compareVersions(version, data.minimumVersion) < 0)
        addProperty("description", data.versionDescription)
    }

    /** Per asked locale, the asked domains' texts: `{locale: {domain: {name: text}}}`. */
    private fun translations(locales: List<String>, domains: List<String>): Map<String, Map<String, Map<String, String>>> =
        locales.associateWith { locale ->
            val byDomain = data.translations[locale] ?: data.translations.getValue(data.fallbackLocale)
            domains.associateWith { byDomain[it].orEmpty() }
        }

    private fun parseQuery(rawQuery: String?): Map<String, List<String>> =
        rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (key, value) = (it.split('=', limit = 2) + "").take(2).map { part -> URLDecoder.decode(part, "UTF-8") }
            key to value
        }.groupBy({ it.first }, { it.second })

    companion object {
        /** Compares dotted versions number by number; a missing part counts as 0. */
        fun compareVersions(a: String, b: String): Int {
            val left = a.split('.').map { it.toIntOrNull() ?: 0 }
            val right = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 } - right.getOrElse(i) { 0 }
                if (diff != 0) return diff
            }
            return 0
        }
    }
}

/** What the stand-in server keeps; a run or test may change it before the app asks. */
class ServerData {
    var latestVersion = "1.0.0"
    var minimumVersion = "1.0.0"
    var versionDescription = ""
    var channelPrefix = "public"
    var fallbackLocale = "en"
    var settings: Map<String, Any?> = mapOf(
        "user" to mapOf("country" to "cy", "realm" to null),
        "activeBonus" to mapOf("enabled" to false),
        "loyalty" to mapOf("sport" to true, "casino" to true, "participate" to false, "cashback" to false),
        "recaptcha" to mapOf("android" to mapOf("siteKey" to "")),
        "streams" to mapOf("available" to false),
        "promoCode" to mapOf("android" to mapOf("bonusPageEnabled" to false)),
    )
    val translations: MutableMap<String, MutableMap<String, Map<String, String>>> = mutableMapOf("en" to mutableMapOf())
}
