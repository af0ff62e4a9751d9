// Stand-in for the app's own server (see AppServer), area A: the start's calls (version check,
// settings, translations, websocket credentials) and the shell's (the home screen's banners,
// payment logos and countries, the pictures they name). Not part of the app.
package standin.server

import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

/** What area A's routes keep. */
class ShellData {
    var latestVersion = "1.1.0"
    var minimumVersion = "1.0.0"
    var versionDescription = "Faster start\nLive scores on the home screen"
    /** While true the service is closed for the app: its start's settings call answers 503. */
    var unavailable = false
    var channelPrefix = "public"
    var fallbackLocale = "en"
    var settings: Map<String, Any?> = mapOf(
        "user" to mapOf("country" to "cy", "realm" to null),
        "activeBonus" to mapOf("enabled" to false),
        "loyalty" to mapOf("sport" to true, "casino" to true, "participate" to false, "cashback" to false),
        "recaptcha" to mapOf("android" to mapOf("siteKey" to "")),
        "streams" to mutableMapOf("available" to false), // a steps file may turn them on (data shell.settings.streams.available=true)
        "promoCode" to mapOf("android" to mapOf("bonusPageEnabled" to true)),
    )
    val translations: MutableMap<String, MutableMap<String, Map<String, String>>> = mutableMapOf("en" to mutableMapOf("messages" to mapOf(
        "notification.bonus.title" to "Bonus credited", "notification.bonus.text" to "[[amount]] were added to your bonus balance.",
        "notification.verified.title" to "Account verified", "notification.verified.text" to "Your documents were checked: withdrawals are open.",
        "notification.ok" to "OK",
    )))

    /** The sliders' banners (their links: the promotions, a match); the app asks for one position and section at a time. */
    val banners = mutableListOf(
        ShellBanner(1, "main_slider", "main page", "/static/banner-welcome.png", "/promo",
            title = "Welcome bonus", content = "100% on your first deposit", button = "Get it"),
        ShellBanner(2, "main_slider", "main page", "/static/banner-cup.png", "/line/1101",
            title = "Cup final", content = "Bet on the final", button = "Bet now", timerDays = 2),
    )

    /** The pictures of the payment methods in the home screen's footer. */
    val paymentLogos = mutableListOf("/static/logo-visa.png", "/static/logo-mastercard.png", "/static/logo-skrill.png",
        "/static/logo-neteller.png", "/static/logo-bitcoin.png", "/static/logo-bank.png")

    /**
     * The in-app notifications waiting for the user (account id to list): each has a type (popup,
     * notification, announce, promo), its texts as translation keys and its params; one that the
     * app marks seen goes.
     */
    val notifications = mutableMapOf(
        1001L to mutableListOf(
            ShellNotification(501, "popup", 0, mapOf("icon" to "bonus", "title" to "notification.bonus.title",
                "html_content" to "notification.bonus.text", "params" to mapOf("amount" to "25 €"),
                "actions" to listOf(mapOf("type" to "close", "title" to "notification.ok", "link" to null)))),
            ShellNotification(502, "notification", 1, mapOf("icon" to "checkmark", "title" to "notification.verified.title",
                "html_content" to "notification.verified.text", "params" to emptyMap<String, String>(),
                "actions" to listOf(mapOf("type" to "close", "title" to "notification.ok", "link" to null)))),
        ),
    )
    /** The marketing (Creatio) notifications per account, each one HTML page. */
    val creatioNotifications = mutableMapOf(
        1001L to mutableListOf(ShellCreatio(601,
            "<div><strong>Weekend cashback</strong></div><p>Get 10% of your weekend losses back on Monday.</p>")),
    )
    /** What the app marked seen: "notification 501", "creatio 601". */
    val seen = mutableListOf<String>()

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

/** An in-app notification: `data` as the app parses it (icon, title, html_content, actions, params). */
class ShellNotification(val id: Long, val type: String, val priority: Int, val data: Map<String, Any?>)

/** A marketing notification: its page's HTML. */
class ShellCreatio(val id: Long, val content: String)

/** A country as the registration and phone forms list it. */
class ShellCountry(
    val id: Long, val title: String, val alpha2: String, val alpha3: String, val flagId: String,
    val phonePrefix: Int, val phoneSample: String, val currency: String,
)

fun Routes.shell(server: AppServer) {
    val data = server.data.shell
    get("/api/v1/apk/check_version.json") { checkVersion(server, value("version")) }
    get("/api/v1/settings") { settings(data) }
    get("/api/v2/settings") { settings(data) }
    get("/api/v2/translations") { translations(data, query["locales[]"].orEmpty(), query["domains[]"].orEmpty()) }
    get("/api/v1/websocket/credentials") {
        mapOf(
            "url" to server.url.replaceFirst("http", "ws") + RealtimeSocket.PATH,
            "token" to UUID.randomUUID().toString(),
            "prefix" to data.channelPrefix,
            // A user's own channels (balance, personal data) end in the account's id.
            "subId" to (server.data.accounts.of(this)?.id?.toString() ?: UUID.randomUUID().toString()),
        )
    }
    get("/api/v3/universal-banner/list") {
        mapOf("universalBanner" to data.banners.filter { it.position == value("position") && it.section == value("section") }.map(::bannerJson))
    }
    get("/api/v3/payment_logo") { mapOf("logos" to data.paymentLogos) }
    get("/api/v1/countries.json") { data.countries }
    get("/api/v1/user/notifications") {
        val account = server.data.accounts.of(this) ?: return@get Answer(401, mapOf("error" to "unauthorized"))
        mapOf("elements" to data.notifications[account.id].orEmpty())
    }
    put("/api/v1/user/{userId}/notifications/{notificationId}/seen") {
        val account = server.data.accounts.of(this)?.takeIf { it.id == value("userId")?.toLong() }
            ?: return@put Answer(401, mapOf("error" to "unauthorized"))
        val id = value("notificationId")!!.toLong()
        if (data.notifications[account.id]?.removeIf { it.id == id } != true) return@put Answer(404, mapOf("error" to "no notification $id"))
        data.seen += "notification $id"
        mapOf("status" to "ok")
    }
    get("/api/v2/user/notifications/creatio") {
        val account = server.data.accounts.of(this) ?: return@get Answer(401, mapOf("error" to "unauthorized"))
        mapOf("notifications" to data.creatioNotifications[account.id].orEmpty().takeIf { value("status") == "new" }.orEmpty()
            .map { mapOf("id" to it.id, "data" to listOf(mapOf("content" to it.content))) })
    }
    put("/api/v2/user/notifications/creatio/{notificationId}/seen") {
        val account = server.data.accounts.of(this) ?: return@put Answer(401, mapOf("error" to "unauthorized"))
        val id = value("notificationId")!!.toLong()
        if (data.creatioNotifications[account.id]?.removeIf { it.id == id } != true) return@put Answer(404, mapOf("error" to "no notification $id"))
        data.seen += "creatio $id"
        mapOf("status" to "ok")
    }
    get("/static/{file}") {
        val file = value("file")!!
        if (APK_PATH.endsWith("/$file")) Answer(200, apk(data.latestVersion), "application/vnd.android.package-archive") else picture(file)
    }
}

private fun settings(data: ShellData): Any =
    if (data.unavailable) Answer(503, mapOf("error" to "service unavailable"))
    else mapOf("data" to data.settings)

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

/**
 * For an app older than the newest version: that version with its download path (on the app's
 * domain) and list of changes; an update is required below the minimum version. An app that is up
 * to date gets no object.
 */
private fun checkVersion(server: AppServer, version: String?): Any {
    val data = server.data.shell
    if (version != null && AppServer.compareVersions(version, data.latestVersion) >= 0) return emptyList<Any>()
    return JsonObject().apply {
        addProperty("version", data.latestVersion)
        addProperty("url", APK_PATH)
        addProperty("update_required", version == null || AppServer.compareVersions(version, data.minimumVersion) < 0)
        addProperty("description", data.versionDescription)
    }
}

private const val APK_PATH = "/static/app.apk"

/** The newest version's package: an archive, as an APK is, that names its version. */
private fun apk(version: String): ByteArray = ByteArrayOutputStream().also { bytes ->
    ZipOutputStream(bytes).use { zip ->
        zip.putNextEntry(ZipEntry("version.txt"))
        zip.write(version.toByteArray())
        zip.closeEntry()
    }
}.toByteArray()

/** Per asked locale, the asked domains' texts: `{locale: {domain: {name: text}}}`. */
private fun translations(data: ShellData, locales: List<String>, domains: List<String>): Map<String, Map<String, Map<String, String>>> =
    locales.associateWith { locale ->
        val byDomain = data.translations[locale] ?: data.translations.getValue(data.fallbackLocale)
        domains.associateWith { byDomain[it].orEmpty() }
    }
