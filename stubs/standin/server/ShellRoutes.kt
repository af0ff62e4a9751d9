// Stand-in for the app's own server (see AppServer), area A: the start's calls (version check,
// settings, translations, websocket credentials) and the shell's (the home screen's banners,
// payment logos and countries, the pictures they name). Not part of the app.
package standin.server

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO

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
    val translations: MutableMap<String, MutableMap<String, Map<String, String>>> =
        mutableMapOf("en" to mutableMapOf("messages" to mapOf("first_dep.250FS" to "+250 free spins")))

    /** The first deposit's bonus that the side menu offers a guest: the most it adds, per currency. */
    val firstDepositBonus = mutableMapOf("EUR" to "100", "USD" to "120", "GBP" to "90")

    /** The sliders' banners; the app asks for one position and section at a time. */
    val banners = mutableListOf(
        ShellBanner(1, "main_slider", "main page", "/static/banner-welcome.png", "/promotions",
            title = "Welcome bonus", content = "100% on your first deposit", button = "Get it"),
        ShellBanner(2, "main_slider", "main page", "/static/banner-cup.png", "/line",
            title = "Cup final", content = "Bet on the final", button = "Bet now", timerDays = 2),
    )

    /** The pictures of the payment methods in the home screen's footer. */
    val paymentLogos = mutableListOf("/static/logo-visa.png", "/static/logo-mastercard.png", "/static/logo-skrill.png",
        "/static/logo-neteller.png", "/static/logo-bitcoin.png", "/static/logo-bank.png")

    val countries = mutableListOf(
        ShellCountry(57, "Cyprus", "CY", "CYP", "cy", 357, "99123456", "EUR"),
        ShellCountry(83, "Germany", "DE", "DEU", "de", 49, "15123456789", "EUR"),
        ShellCountry(235, "United Kingdom", "GB", "GBR", "gb", 44, "7400123456", "GBP"),
        ShellCountry(236, "United States", "US", "USA", "us", 1, "2015550123", "USD"),
    )
}

/** A banner of a slider; with a title it carries its texts (and its picture again) in `data`. */
class ShellBanner(
    val id: Long, val position: String, val section: String, val image: String, val url: String?,
    val title: String? = null, val content: String? = null, val button: String? = null, val timerDays: Long = 0,
)

/** A country as the registration and phone forms list it. */
class ShellCountry(
    val id: Long, val title: String, val alpha2: String, val alpha3: String, val flagId: String,
    val phonePrefix: Int, val phoneSample: String, val currency: String,
)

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
    get("/api/v3/universal-banner/list") {
        mapOf("universalBanner" to data.banners.filter { it.position == value("position") && it.section == value("section") }.map(::bannerJson))
    }
    get("/api/v3/payment_logo") { mapOf("logos" to data.paymentLogos) }
    get("/api/v1/countries.json") { data.countries }
    get("/api/v1/bonus/first_deposit/info") {
        val currency = value("currency") ?: "EUR"
        data.firstDepositBonus[currency]?.let { mapOf("currency" to currency, "amount" to it, "maxCoefficient" to 2.0) }
            ?: Answer(404, mapOf("error" to "no first deposit bonus in $currency"))
    }
    get("/static/{file}") { picture(value("file")!!) }
}

private fun bannerJson(banner: ShellBanner): Map<String, Any?> = mapOf(
    "id" to banner.id,
    "image" to banner.image,
    "images" to mapOf("mobile" to banner.image, "mobileHD" to banner.image),
    "url" to banner.url,
    "data" to banner.title?.let {
        mapOf(
            "title" to it, "content" to banner.content, "button" to banner.button, "image" to banner.image,
            "timer" to if (banner.timerDays > 0) System.currentTimeMillis() / 1000 + banner.timerDays * 86_400 else null,
        )
    },
)

/** A picture the data names (`NAME.png`): one solid colour, a different one for each name. */
private fun picture(file: String): Answer {
    if (!file.endsWith(".png")) return Answer(404, mapOf("error" to "not found"))
    val image = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
    val rgb = 0x404040 + (file.hashCode() and 0x7F7F7F)
    for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, rgb)
    val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    return Answer(200, bytes, "image/png")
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
