// Stand-in for the app's own server (see AppServer), area F (jobs 68-78): games, categories, providers, favourite and recent games, promo codes and free spins. Not part of the app.
package standin.server

/** A game provider of the lobby; [position] orders the providers' list. */
class CasinoProviderData(val id: Long, val name: String, val position: Int, val badges: List<String> = emptyList())

/**
 * One game: its [productType] ("casino", "live_casino", "live_games", "fast_games", "virtual_sport",
 * "aviator", "poker", "special"), the categories, genres, features, tags and dealer languages the
 * filters select it by, the lobby blocks it shows in ("top", "crash", "mexican", ...), the least
 * balance it takes for real money, the currencies it plays in and where it runs ("WEBVIEW" or
 * "BROWSER"). [added] orders the new games (higher is newer); [plays] counts the launches and
 * orders the top games.
 */
class CasinoGameData(
    val id: Long,
    val name: String,
    val provider: Long,
    val productType: String = "casino",
    val categories: List<Long> = emptyList(),
    val genres: List<Long> = emptyList(),
    val features: List<Long> = emptyList(),
    val tags: List<Int> = emptyList(),
    val languages: List<Long> = emptyList(),
    val blocks: Set<String> = emptySet(),
    val badges: List<String> = emptyList(),
    val hasDemo: Boolean = true,
    val hasLobby: Boolean = false,
    val hasBonusMode: Boolean = false,
    val minBalance: Map<String, Double> = mapOf("EUR" to 1.0, "USD" to 1.0),
    val currencies: List<String> = listOf("EUR", "USD"),
    val conversion: Boolean = false,
    val view: String = "WEBVIEW",
    val added: Int = 0,
    var plays: Int = 0,
)

/** A casino promo code an account holds. */
class CasinoPromoCodeData(
    val code: String, val endDate: Long, val coefficient: String, val type: String, val currency: String, val amount: String,
    val games: List<Long>, val variantsCount: Int = 1, val betType: String = "ordinar",
)

/** Free spins an account holds on [games]; [status] "available" (to activate) or "active"; the title and description are translation keys. */
class CasinoFreespinData(
    val title: String, val description: String, val games: List<Long>, val count: Double, var playedCount: Double = 0.0,
    val activateUntil: Long, val wageringDeadline: Long, val status: String = "active", val wager: Int? = 30,
    val winAmountLimits: Map<String, String> = mapOf("EUR" to "50"), val rewardType: String = "FREESPIN", val betAmount: String? = "0.20",
)

/** What area F's routes keep. */
class CasinoData {
    val providers = mutableListOf(
        CasinoProviderData(1, "Nova Gaming", 1),
        CasinoProviderData(2, "Red Fox Studio", 2),
        CasinoProviderData(3, "Blue Ocean Live", 3),
        CasinoProviderData(4, "Tiny Rocket", 4, badges = listOf("NEWEST")),
        CasinoProviderData(5, "Sunrise Games", 5),
    )
    val genres = mutableListOf(1L to "Fruits", 2L to "Egypt", 3L to "Fishing", 4L to "Adventure")
    val features = mutableListOf(42L to "Jackpot", 38L to "Bonus buy", 12L to "Megaways")
    /** Dealer languages by the codes the app translates (DealerLanguages). */
    val languages = mutableListOf(1L to "UK", 2L to "ES", 3L to "TR", 4L to "HI")

    /** The casino's texts among the translations the start hands out (domain "messages"). */
    val texts = mapOf(
        "casino_2.headers.crash" to "Crash games", "casino_2.headers.branded" to "Branded games",
        "casino_2.headers.traditional_games" to "Traditional games", "casino_2.headers.mexican_games" to "Mexican games",
        "casino_2.headers.for_you_games" to "For you", "casino_2.headers.games_in_hindi" to "Games in Hindi",
        "casino_2.headers.turkish_games" to "Turkish games", "casino_2.headers.italian_games" to "Italian games",
        "casino_2.headers.spanish_games" to "Spanish games", "casino_2.headers.portuguese_games" to "Portuguese games",
        "casino_2.filter.language" to "Dealer language",
        "live_casino.roulette" to "Roulette", "live_casino.blackjack" to "Blackjack", "live_casino.game_show" to "Game show",
        "live_casino.other" to "Other",
        "casino.freespin.fruits.title" to "Twenty fruity spins", "casino.freespin.fruits.description" to "Free spins on the fruit and fishing slots",
        "casino.freespin.welcome.title" to "Welcome spins", "casino.freespin.welcome.description" to "Ten spins on Big Bass Harbour",
        "language.english" to "English", "language.spanish" to "Spanish", "language.turkish" to "Turkish", "language.hindi" to "Hindi",
    )

    val games = mutableListOf(
        CasinoGameData(101, "Golden Fruits", 1, categories = listOf(1), genres = listOf(1), features = listOf(42), blocks = setOf("top", "recommended"), badges = listOf("top"), added = 1, plays = 90),
        CasinoGameData(102, "Pharaoh's Gold", 2, categories = listOf(1), genres = listOf(2), features = listOf(12), blocks = setOf("top", "branded"), added = 2, plays = 70),
        CasinoGameData(103, "Deep Sea Catch", 1, categories = listOf(1), genres = listOf(3), blocks = setOf("recommended"), added = 3, plays = 40),
        CasinoGameData(104, "Big Bass Harbour", 5, categories = listOf(1), genres = listOf(3), features = listOf(38), added = 14, badges = listOf("new"), plays = 10),
        CasinoGameData(105, "Lucky Roulette", 2, categories = listOf(4, 5), blocks = setOf("traditional_games"), added = 4, plays = 50),
        CasinoGameData(106, "Blackjack Classic", 1, categories = listOf(4, 7, 89), blocks = setOf("traditional_games"), added = 5, plays = 30),
        CasinoGameData(107, "Scratch and Win", 5, categories = listOf(10), added = 6, plays = 5),
        CasinoGameData(108, "Keno Express", 5, categories = listOf(9), hasDemo = false, added = 7, plays = 3),
        CasinoGameData(109, "Mariachi Spins", 2, categories = listOf(1), genres = listOf(4), blocks = setOf("mexican"), added = 8, plays = 20),
        CasinoGameData(110, "Fiesta Wheel", 4, categories = listOf(1), blocks = setOf("mexican", "branded"), added = 13, badges = listOf("new"), plays = 8),
        CasinoGameData(111, "Rocket Crash", 4, productType = "fast_games", blocks = setOf("crash"), added = 9, plays = 60),
        CasinoGameData(112, "Penalty Duel", 4, productType = "fast_games", blocks = setOf("crash"), added = 10, plays = 15),
        CasinoGameData(113, "Virtual Derby", 5, productType = "virtual_sport", categories = listOf(52), added = 11, plays = 12),
        CasinoGameData(114, "Baccarat Royale", 1, categories = listOf(4, 11, 89), minBalance = mapOf("EUR" to 500.0, "USD" to 500.0), added = 12, plays = 25),
        CasinoGameData(201, "Live Roulette", 3, productType = "live_casino", categories = listOf(5), languages = listOf(1, 2), tags = listOf(83), blocks = setOf("top"), hasDemo = false, added = 1, plays = 80),
        CasinoGameData(202, "Live Blackjack VIP", 3, productType = "live_casino", categories = listOf(7), languages = listOf(1), tags = listOf(50), hasDemo = false, added = 2, plays = 45),
        CasinoGameData(203, "Live Baccarat", 3, productType = "live_casino", categories = listOf(11), languages = listOf(1, 4), tags = listOf(81), blocks = setOf("games_in_hindi"), hasDemo = false, added = 3, plays = 35),
        CasinoGameData(204, "Money Wheel Show", 2, productType = "live_casino", categories = listOf(6), languages = listOf(1), hasDemo = false, added = 6, badges = listOf("new"), plays = 55),
        CasinoGameData(205, "Live Hold'em", 3, productType = "live_casino", categories = listOf(3), languages = listOf(1, 3), tags = listOf(79), blocks = setOf("turkish"), hasDemo = false, added = 4, plays = 22),
        CasinoGameData(206, "Ruleta en Vivo", 3, productType = "live_casino", categories = listOf(5), languages = listOf(2), tags = listOf(83), blocks = setOf("mexican"), hasDemo = false, added = 5, plays = 18),
        CasinoGameData(301, "TV Lottery", 5, productType = "live_games", categories = listOf(4), languages = listOf(1), hasDemo = false, added = 1, plays = 14),
        CasinoGameData(302, "Dice Duel", 5, productType = "live_games", categories = listOf(4), languages = listOf(1), hasDemo = false, view = "BROWSER", added = 2, plays = 9),
        CasinoGameData(1001, "Aviator", 4, productType = "aviator", added = 15, plays = 100),
        CasinoGameData(1003, "Poker", 1, productType = "poker", hasDemo = false, added = 16, plays = 7),
    )

    /** Per account id: its favourite games, the last added first. */
    val favourites = mutableMapOf<Long, MutableList<Long>>()

    /** Per account id: the games it launched, the last first. */
    val recent = mutableMapOf<Long, MutableList<Long>>()

    /** Per account id: its promo codes and free spins. */
    val promoCodes = mutableMapOf(
        1001L to mutableListOf(
            CasinoPromoCodeData("LIVE25", endDate = days(30), coefficient = "1.5", type = "ordinar", currency = "EUR", amount = "25", games = listOf(301, 302)),
        ),
    )
    val freespins = mutableMapOf(
        1001L to mutableListOf(
            CasinoFreespinData("casino.freespin.fruits.title", "casino.freespin.fruits.description", games = listOf(101, 103), count = 20.0,
                playedCount = 5.0, activateUntil = days(7), wageringDeadline = days(14)),
            CasinoFreespinData("casino.freespin.welcome.title", "casino.freespin.welcome.description", games = listOf(104), count = 10.0,
                activateUntil = days(3), wageringDeadline = days(10), status = "available"),
        ),
    )

    /** Each launch of a game: the address its player opens, by launch token. */
    val launches = mutableMapOf<String, String>()

    fun game(id: Long): CasinoGameData? = games.firstOrNull { it.id == id }

    fun provider(id: Long): CasinoProviderData? = providers.firstOrNull { it.id == id }

    private fun days(count: Int): Long = System.currentTimeMillis() / 1000 + count * 86_400L
}

fun Routes.casino(server: AppServer) {
    val data = server.data.casino
    server.data.shell.translations.getOrPut("en") { mutableMapOf() }.merge("messages", data.texts) { kept, casino -> kept + casino }

    get("/api/v1/casino/genres") { mapOf("elements" to data.genres.map { (id, name) -> mapOf("id" to id, "name" to name) }) }
    get("/api/v1/casino/features") { mapOf("elements" to data.features.map { (id, name) -> mapOf("id" to id, "name" to name) }) }
    get("/api/v1/casino/games") { page(data, gamesMatching(data)) }
    get("/api/v1/casino/games/new") { page(data, games(data, types()).sortedByDescending { it.added }) }
    get("/api/v1/casino/games/top") { page(data, games(data, types()).sortedByDescending { it.plays }.take(10)) }
    get("/api/v1/casino/games/recommended") { page(data, games(data, types()).filter { "recommended" in it.blocks }) }
    get("/api/v1/casino/games/block") {
        val name = value("name") ?: return@get Answer(400, mapOf("error" to "name is required"))
        page(data, games(data, types()).filter { name in it.blocks })
    }
    get("/api/v1/casino/games/search") {
        val name = value("name").orEmpty().trim()
        page(data, games(data, types()).filter { name.isNotEmpty() && it.name.contains(name, ignoreCase = true) })
    }
    // For the account: the games of the providers and categories it played and kept, less those.
    get("/api/v1/casino/games/for-you") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized()
        val own = (data.recent[account.id].orEmpty() + data.favourites[account.id].orEmpty()).mapNotNull { data.game(it) }
        val liked = games(data, types()).filter { game ->
            game !in own && own.any { it.provider == game.provider || it.categories.any(game.categories::contains) }
        }
        page(data, liked.sortedByDescending { it.plays })
    }
    get("/api/v1/casino/games/recent") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized()
        val types = types()
        page(data, data.recent[account.id].orEmpty().mapNotNull { data.game(it) }.filter { types == null || it.productType in types })
    }
    get("/api/v1/casino/games/favourite") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized()
        page(data, data.favourites[account.id].orEmpty().mapNotNull { data.game(it) })
    }
    post("/api/v1/casino/games/favourite") {
        val account = server.data.accounts.of(this) ?: return@post unauthorized()
        val game = value("gameId")?.toLongOrNull()?.let { data.game(it) } ?: return@post Answer(404, mapOf("error" to "no such game"))
        data.favourites.getOrPut(account.id) { mutableListOf() }.apply { remove(game.id); add(0, game.id) }
        emptyMap<String, Any>()
    }
    post("/api/v1/casino/games/favourite/delete") {
        val account = server.data.accounts.of(this) ?: return@post unauthorized()
        val id = value("gameId")?.toLongOrNull() ?: return@post Answer(400, mapOf("error" to "gameId is required"))
        data.favourites[account.id]?.remove(id)
        emptyMap<String, Any>()
    }
    get("/api/v2/casino/providers") {
        val name = value("name")?.trim().orEmpty()
        val offered = gamesMatching(data, withProviders = false).map { it.provider }.toSet()
        val providers = data.providers.filter { it.id in offered && it.name.contains(name, ignoreCase = true) }.sortedBy { it.position }
        mapOf("elements" to providers.map(::providerJson))
    }
    get("/api/v1/casino/languages") {
        val offered = gamesMatching(data).flatMap { it.languages }.toSet()
        mapOf("items" to data.languages.filter { it.first in offered }.map { (id, name) -> mapOf("id" to id, "name" to name) })
    }

    get("/api/v2/casino/games/{gameId}") {
        val game = value("gameId")?.toLongOrNull()?.let { data.game(it) } ?: return@get Answer(404, mapOf("error" to "no such game"))
        mapOf("game" to mapOf(
            "id" to game.id, "name" to game.name, "hasLobby" to game.hasLobby, "hasDemo" to game.hasDemo, "hasBonusMode" to game.hasBonusMode,
            "currencyConversionEnabled" to game.conversion, "availableCurrencyList" to game.currencies,
            "availableConversionList" to if (game.conversion) game.currencies else null, "productType" to game.productType,
            "minBalanceLimitList" to game.minBalance, "view" to game.view,
        ))
    }
    // The game's address for a mode ("real", "bonus" or "demo"), one route a section of the lobby.
    val sections = mapOf(
        "/api/v1/casino/game/{gameId}/url/{mode}" to listOf("casino", "aviator", "poker", "special"),
        "/api/v2/live-casino/game/{gameId}/url/{mode}" to listOf("live_casino"),
        "/api/v1/live-games/game/{gameId}/url/{mode}" to listOf("live_games"),
        "/api/v1/fast-games/game/{gameId}/url/{mode}" to listOf("fast_games"),
        "/api/v1/virtual-sport/game/{gameId}/url/{mode}" to listOf("virtual_sport"),
    )
    for ((path, types) in sections) {
        get(path) { gameUrl(server, value("gameId")?.toLongOrNull()?.let { data.game(it) }?.takeIf { it.productType in types }) }
    }
    get("/api/v1/casino/game/{name}/url/special/{mode}") {
        gameUrl(server, data.games.firstOrNull { it.productType != "casino" && it.name.equals(value("name"), ignoreCase = true) })
    }
    // The game's page that the address opens: what the provider's player would show.
    get("/casino/play/{token}") {
        val title = data.launches[value("token")] ?: return@get Answer(404, "<html><body>This game session has ended</body></html>", "text/html")
        Answer(200, "<html><head><title>$title</title></head><body><h1>$title</h1></body></html>", "text/html; charset=utf-8")
    }

    // The games' and providers' pictures: the name on a ground of the product type's colour.
    get("/images/casino/games/{file}") {
        val game = value("file")?.removeSuffix(".png")?.toLongOrNull()?.let { data.game(it) } ?: return@get Answer(404, mapOf("error" to "no such picture"))
        Answer(200, picture(game.name, productColors[game.productType] ?: 0x455A64), "image/png")
    }
    get("/images/casino/providers/{file}") {
        val provider = value("file")?.removeSuffix(".png")?.toLongOrNull()?.let { data.provider(it) } ?: return@get Answer(404, mapOf("error" to "no such picture"))
        Answer(200, picture(provider.name, 0x37474F), "image/png")
    }

    get("/api/v1/casino/promocodes") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized()
        mapOf("elements" to data.promoCodes[account.id].orEmpty().map { code ->
            mapOf(
                "code" to code.code, "endDate" to appDate(code.endDate), "coefficient" to code.coefficient, "type" to code.type,
                "currency" to code.currency, "amount" to code.amount,
                "games" to code.games.mapNotNull { data.game(it) }.map { mapOf("id" to it.id, "name" to it.name, "image" to "/images/casino/games/${it.id}.png", "hasDemo" to it.hasDemo) },
                "parameters" to mapOf("variantsCount" to code.variantsCount, "betType" to code.betType),
            )
        })
    }
    get("/api/v1/casino/freespin") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized()
        mapOf("freespinList" to data.freespins[account.id].orEmpty().map { spins ->
            mapOf(
                "status" to spins.status, "title" to spins.title, "activateUntil" to appDate(spins.activateUntil),
                "wageringDeadline" to appDate(spins.wageringDeadline), "count" to spins.count, "playedCount" to spins.playedCount,
                "description" to spins.description,
                "gameInfoList" to spins.games.mapNotNull { data.game(it) }.map { mapOf("id" to it.id, "title" to it.name, "image" to "/images/casino/games/${it.id}.png", "productType" to it.productType) },
                "winAmountLimits" to spins.winAmountLimits, "wager" to spins.wager, "rewardType" to spins.rewardType, "betAmount" to spins.betAmount,
            )
        })
    }
}

private fun unauthorized() = Answer(401, mapOf("error" to "unauthorized"))

/** A time of [seconds] since 1970 as the text that the app's Gson (DateTypeAdapter) reads as a Date. */
private fun appDate(seconds: Long): String =
    java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date(seconds * 1000))

/** The product types the call asks for ("productTypes[]" or "productType"), or null for all. */
private fun Call.types(): List<String>? = query["productTypes[]"]?.takeIf { it.isNotEmpty() } ?: value("productType")?.let { listOf(it) }

private fun Call.ids(name: String): List<Long>? = query["$name[]"]?.mapNotNull { it.toLongOrNull() }?.takeIf { it.isNotEmpty() }

private fun games(data: CasinoData, types: List<String>?): List<CasinoGameData> = data.games.filter { types == null || it.productType in types }

/** The games that every filter of the call lets through; a filter of several ids takes a game that has any of them. */
private fun Call.gamesMatching(data: CasinoData, withProviders: Boolean = true): List<CasinoGameData> {
    fun List<Long>?.takes(values: Collection<Long>) = this == null || any { it in values }
    val providers = if (withProviders) ids("provider") else null
    val tags = ids("tag")
    return games(data, types()).filter { game ->
        providers.takes(listOf(game.provider)) && ids("genre").takes(game.genres) && ids("category").takes(game.categories) &&
            ids("feature").takes(game.features) && tags.takes(game.tags.map { it.toLong() }) && ids("language").takes(game.languages)
    }
}

/** A page of [games] as the app's CasinoGames reads it, each game priced in the call's currency. */
private fun Call.page(data: CasinoData, games: List<CasinoGameData>): Map<String, Any> {
    val size = value("itemsOnPage")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
    val pages = maxOf(1, (games.size + size - 1) / size)
    val page = (value("page")?.toIntOrNull() ?: 1).coerceIn(1, pages)
    val currency = value("currency") ?: "EUR"
    return mapOf(
        "elements" to games.drop((page - 1) * size).take(size).map { gameJson(data, it, currency) },
        "currentPage" to page,
        "pagesCount" to pages,
        "elementsCount" to games.size,
    )
}

private fun gameJson(data: CasinoData, game: CasinoGameData, currency: String): Map<String, Any?> = mapOf(
    "id" to game.id, "name" to game.name, "image" to "/images/casino/games/${game.id}.png",
    "provider" to data.provider(game.provider)?.let(::providerJson),
    "currencyLimitList" to game.currencies.associateWith { mapOf("min" to "0.10", "max" to "100") },
    "badges" to game.badges, "tags" to game.tags, "minBalanceLimitList" to game.minBalance,
    "hasDemo" to game.hasDemo, "hasLobby" to game.hasLobby, "hasBonusMode" to game.hasBonusMode,
    "productType" to game.productType, "availableCurrency" to currency.takeIf { it in game.currencies },
)

private fun providerJson(provider: CasinoProviderData) =
    mapOf("id" to provider.id, "name" to provider.name, "position" to provider.position, "image" to "/images/casino/providers/${provider.id}.png", "banner" to "", "badges" to provider.badges)

/**
 * The address of [game] in the call's mode: real and bonus money are for a logged-in account whose
 * balance the game takes, demo for a game that has one. Each launch counts a play and, for an
 * account, puts the game first among its recent games.
 */
private fun Call.gameUrl(server: AppServer, game: CasinoGameData?): Any {
    val data = server.data.casino
    game ?: return Answer(404, mapOf("code" to "game_not_found", "message" to "No such game"))
    val mode = value("mode")
    val account = server.data.accounts.of(this)
    when (mode) {
        "demo" -> if (!game.hasDemo) return Answer(400, mapOf("code" to "demo_unavailable", "message" to "This game has no demo"))
        "real", "bonus" -> {
            account ?: return unauthorized()
            val least = game.minBalance[account.currency] ?: 0.0
            if (account.balance.toDouble() < least) return Answer(400, mapOf("code" to "low_balance", "message" to "Not enough money to play"))
        }
        else -> return Answer(400, mapOf("code" to "bad_mode", "message" to "Unknown mode $mode"))
    }
    game.plays++
    if (account != null) data.recent.getOrPut(account.id) { mutableListOf() }.apply { remove(game.id); add(0, game.id) }
    val token = java.util.UUID.randomUUID().toString()
    data.launches[token] = "${game.name} ($mode)"
    return mapOf("url" to "${server.url}/casino/play/$token", "delay" to null)
}

private val productColors = mapOf(
    "casino" to 0x2E7D32, "live_casino" to 0x6A1B9A, "live_games" to 0xAD1457, "fast_games" to 0xE65100,
    "virtual_sport" to 0x1565C0, "aviator" to 0xC62828, "poker" to 0x00695C,
)

/** A 240x180 PNG: [text] in white on [color]. */
private fun picture(text: String, color: Int): ByteArray {
    val image = java.awt.image.BufferedImage(240, 180, java.awt.image.BufferedImage.TYPE_INT_RGB)
    val graphics = image.createGraphics()
    graphics.color = java.awt.Color(color)
    graphics.fillRect(0, 0, image.width, image.height)
    graphics.color = java.awt.Color.WHITE
    graphics.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 22)
    graphics.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
    val width = graphics.fontMetrics.stringWidth(text)
    graphics.drawString(text, maxOf(8, (image.width - width) / 2), image.height / 2 + 8)
    graphics.dispose()
    return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
}
