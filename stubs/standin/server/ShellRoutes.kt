// Stand-in for the app's own server (see AppServer), area A: the start's calls (version check,
// settings, translations, websocket credentials) and the shell's. Not part of the app.
package standin.server

import com.google.gson.JsonObject
import java.util.UUID

/** What area A's routes keep. */
class ShellData {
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

fun Routes.shell(server: AppServer) {
    val data = server.data.shell
    get("/api/v1/apk/check_version.json") { checkVersion(server, value("version")) }
    get("/api/v1/settings") { mapOf("data" to data.settings) }
    get("/api/v2/settings") { mapOf("data" to data.settings) }
    get("/api/v2/translations") { translations(data, query["locales[]"].orEmpty(), query["domains[]"].orEmpty()) }
    get("/api/v1/websocket/credentials") {
        mapOf(
            "url" to server.url.replaceFirst("http", "ws") + RealtimeSocket.PATH,
            "token" to UUID.randomUUID().toString(),
            "prefix" to data.channelPrefix,
            "subId" to UUID.randomUUID().toString(),
        )
    }
}

/** The newest version with its download address; an update is required below the minimum version. */
private fun checkVersion(server: AppServer, version: String?): JsonObject = JsonObject().apply {
    val data = server.data.shell
    addProperty("version", data.latestVersion)
    addProperty("url", "${server.url}/static/app.apk")
    addProperty("update_required", version == null || AppServer.compareVersions(version, data.minimumVersion) < 0)
    addProperty("description", data.versionDescription)
}

/** Per asked locale, the asked domains' texts: `{locale: {domain: {name: text}}}`. */
private fun translations(data: ShellData, locales: List<String>, domains: List<String>): Map<String, Map<String, Map<String, String>>> =
    locales.associateWith { locale ->
        val byDomain = data.translations[locale] ?: data.translations.getValue(data.fallbackLocale)
        domains.associateWith { byDomain[it].orEmpty() }
    }
