// Stand-in for the app's own server (see AppServer), area D (jobs 42-55): sports, categories, championships, lines, markets, outcomes and stats. Not part of the app.
package standin.server

import kotlin.concurrent.thread

/**
 * What area D's routes keep: the sports line as sports, their super-categories (countries, tours)
 * and sub-categories (championships), the lines (matches) of each with their outcome groups
 * (markets) and outcomes with odds, the favourites of each account, and the express of the day.
 * A line's type is 1 for pre-match and 2 for live; begin times are epoch seconds.
 */
class SportData {
    /** [icon] and a team's [Team.logo]: the stand-in's pictures (ShellRoutes' `/static/`), by the path the app puts after its domain. */
    class Sport(val id: Long, val code: String, val title: String, val cyber: Boolean = false) { val icon get() = "/static/sport-$code.png" }
    class SuperCategory(val id: Long, val sportId: Long, val title: String, val weight: Int, val countryIso: String? = null)
    class SubCategory(val id: Long, val superCategoryId: Long, val title: String, val weight: Int)
    class Team(val id: Long, val title: String) { val logo get() = "/static/team$id.png" }

    /** A market tab of the match screen: the outcome groups it shows. */
    class Market(val id: Long, val title: String, val weight: Int, val groupIds: List<Long>)

    /** An outcome group (a bet type such as the match result); [id] is the same for every line. */
    class Group(val id: Long, val title: String, val weight: Int)

    /** An outcome of a line; [id] is what a coupon and a bet name it by (the line outcome id). */
    class Outcome(val id: Long, val lineId: Long, val groupId: Long, val typeId: Int, val alias: String, val title: String,
                  var odd: Double, var active: Boolean = true, var closed: Boolean = false)

    class Line(
        val id: Long, val subCategoryId: Long, var type: Int, val team1: Team, val team2: Team, val beginAt: Long,
        var top: Boolean = false, var pinned: Boolean = false, var score: String? = null, var matchTime: Int? = null,
        var period: String? = null, var setScores: Map<String, Pair<Int, Int>> = emptyMap(), var status: Int = 0,
        var stream: String? = null, val outcomes: MutableList<Outcome> = mutableListOf(),
    ) {
        val matchId: Long get() = id + 500_000
        val title: String get() = "${team1.title} - ${team2.title}"
    }

    val sports = mutableListOf(
        Sport(1, "soccer", "Football"),
        Sport(2, "tennis", "Tennis"),
        Sport(3, "basketball", "Basketball"),
        Sport(40, "counter-strike", "Counter-Strike", cyber = true),
        // A web sport: the app shows its line as a web page (the special game of its name).
        Sport(5, "t-basket", "T-Basket"),
    )
    val superCategories = mutableListOf(
        SuperCategory(10, 1, "England", 9, "GBR"),
        SuperCategory(11, 1, "Spain", 5, "ESP"),
        SuperCategory(20, 2, "ATP", 5),
        SuperCategory(30, 3, "USA", 5, "USA"),
        SuperCategory(400, 40, "International", 5),
        SuperCategory(50, 5, "T-Basket", 5),
    )
    val subCategories = mutableListOf(
        SubCategory(100, 10, "Premier League", 9),
        SubCategory(101, 10, "Championship", 5),
        SubCategory(110, 11, "La Liga", 8),
        SubCategory(200, 20, "ATP Madrid", 5),
        SubCategory(300, 30, "NBA", 5),
        SubCategory(4000, 400, "CS Major", 5),
        SubCategory(500, 50, "T-Basket 3x3", 5),
    )
    val groups = mutableListOf(Group(1, "Match result", 1), Group(2, "Total", 2), Group(3, "Handicap", 3))
    val markets = mutableListOf(Market(1, "Popular", 1, listOf(1, 2)), Market(2, "Totals", 2, listOf(2)), Market(3, "Handicaps", 3, listOf(3)))

    /** Outcome titles by alias, as the line lists show them (the sport's alias translations). */
    val aliasTitles = linkedMapOf(
        "1" to "W1", "x" to "X", "2" to "W2", "total_over" to "Over", "total_title" to "Total", "total_under" to "Under",
        "fora_one" to "H1", "fora_title" to "Handicap", "fora_two" to "H2",
    )

    val lines = mutableListOf<Line>()

    /** Favourite lines and sub-categories by account id. */
    val favoriteLines = mutableMapOf<Long, MutableSet<Long>>()
    val favoriteSubCategories = mutableMapOf<Long, MutableSet<Long>>()
    val favoriteGroups = mutableMapOf<Long, MutableSet<Long>>()

    /** The express of the day: the lines of each express, one outcome each (by alias "1" unless set). */
    val dailyExpressBonus = 1.1
    val liveExpress = mutableListOf(listOf(1003L, 3001L))
    val pregameExpress = mutableListOf(listOf(1001L, 1002L, 2001L), listOf(1004L, 3002L))

    /** How long after a match screen follows a live line its odds move. */
    var liveMoveMillis = 2000L

    /** The stream address a live line's broadcast plays (the player can't run here; the app gets the address). */
    var streamBase = "https://stream.example/live"

    init {
        val now = System.currentTimeMillis() / 1000
        var team = 0L
        fun line(id: Long, sub: Long, type: Int, home: String, away: String, startsIn: Long, odds: List<Double>, setup: Line.() -> Unit = {}) {
            val line = Line(id, sub, type, Team(++team, home), Team(++team, away), now + startsIn)
            line.setup()
            val three = odds.size == 3
            val specs = (if (three) listOf("1", "x", "2") else listOf("1", "2")).zip(odds) +
                listOf("total_over" to 1.85, "total_title" to 2.5, "total_under" to 1.95, "fora_one" to 1.9, "fora_title" to 1.5, "fora_two" to 1.9)
            specs.forEachIndexed { i, (alias, odd) ->
                val group = when { alias.startsWith("total") -> 2L; alias.startsWith("fora") -> 3L; else -> 1L }
                val title = if (alias.endsWith("_title")) odd.toString() else aliasTitles.getValue(alias)
                line.outcomes += Outcome(id * 100 + i + 1, id, group, i + 1, alias, title, odd, active = !alias.endsWith("_title"))
            }
            lines += line
        }
        line(1001, 100, 1, "Arsenal", "Chelsea", 3 * 3600, listOf(2.10, 3.40, 3.20)) { top = true; pinned = true }
        line(1002, 100, 1, "Liverpool", "Everton", 26 * 3600, listOf(1.55, 4.10, 5.60)) { top = true }
        line(1003, 100, 2, "Tottenham", "Fulham", -1800, listOf(1.80, 3.60, 4.40)) {
            top = true; score = "1:0"; matchTime = 31; period = "1"; setScores = mapOf("1" to (1 to 0)); stream = "$streamBase/1003"
        }
        line(1004, 101, 1, "Leeds", "Burnley", 5 * 3600, listOf(2.40, 3.20, 2.90))
        line(1101, 110, 1, "Real Madrid", "Barcelona", 50 * 3600, listOf(2.20, 3.50, 3.00)) { top = true }
        line(2001, 200, 1, "Alcaraz C.", "Sinner J.", 7 * 3600, listOf(1.70, 2.15)) { top = true }
        line(2002, 200, 2, "Medvedev D.", "Zverev A.", -2400, listOf(2.05, 1.75)) {
            top = true; score = "1:0"; period = "2"; setScores = mapOf("1" to (6 to 4), "2" to (2 to 3))
        }
        line(3001, 300, 2, "Lakers", "Celtics", -3000, listOf(1.95, 1.85)) { score = "54:50"; matchTime = 24; period = "2" }
        line(3002, 300, 1, "Bulls", "Knicks", 20 * 3600, listOf(2.30, 1.62))
        line(5001, 500, 1, "Red Hoops", "Blue Hoops", 2 * 3600, listOf(1.85, 1.95))
        line(40001, 4000, 1, "NAVI", "Vitality", 4 * 3600, listOf(1.90, 1.90)) { top = true }
        line(40002, 4000, 2, "FaZe", "G2", -900, listOf(2.25, 1.60)) { score = "1:0"; period = "2"; stream = "$streamBase/40002" }
    }

    fun line(id: Long): Line? = lines.firstOrNull { it.id == id }
    fun outcome(id: Long): Outcome? = lines.firstNotNullOfOrNull { line -> line.outcomes.firstOrNull { it.id == id } }
    fun subCategory(id: Long): SubCategory = subCategories.first { it.id == id }
    fun superCategory(id: Long): SuperCategory = superCategories.first { it.id == id }
    fun sport(id: Long): Sport = sports.first { it.id == id }
    fun sportOf(line: Line): Sport = sport(superCategory(subCategory(line.subCategoryId).superCategoryId).sportId)

    /** True where [line] is of the sports [ss] names: "cyber" for esports, else (or null) the others. */
    fun kindMatches(line: Line, ss: String?): Boolean = sportOf(line).cyber == (ss == "cyber")
}

fun Routes.sport(server: AppServer) {
    val data = server.data.sport
    // The web sports' pages are the casino's special games of their names (the web line asks for their address there).
    data.sports.filter { it.code == "t-basket" }.forEach { server.data.casino.games += CasinoGameData(it.id + 4100, it.code, 1, productType = "special") }

    get("/api/v3/left-menu/categories.json") {
        val type = value("lt[]")?.toInt()
        data.sports.filter { it.cyber == (value("ss") == "cyber") }.map { sport ->
            val lines = data.lines.filter { data.sportOf(it) === sport && it.status != 200 }
            mapOf("code" to sport.code, "id" to sport.id, "title" to sport.title, "image_name" to sport.icon,
                "count_pregame" to lines.count { it.type == 1 }, "count_live" to lines.count { it.type == 2 },
                "subcategory_count" to data.subCategories.count { data.superCategory(it.superCategoryId).sportId == sport.id })
        }.filter { type == null || (if (type == 2) it["count_live"] else it["count_pregame"]) as Int > 0 }
    }
    get("/api/v3/left-menu/supercategories/{sportId}") {
        val sportId = id("sportId")
        val type = value("lt[]")?.toInt()
        mapOf("supercategory_dto_collection" to data.superCategories.filter { it.sportId == sportId }.map { sup ->
            mapOf("id" to sup.id, "title" to sup.title, "weight" to sup.weight, "alpha3" to sup.countryIso, "country" to null,
                "count_matches" to lines(data, type).count { data.subCategory(it.subCategoryId).superCategoryId == sup.id })
        }.filter { it["count_matches"] as Int > 0 })
    }
    get("/api/v3/left-menu/subcategories/{superCategoryId}") {
        val superId = id("superCategoryId")
        subCategories(data, lines(data, value("lt[]")?.toInt())).filter { it["supercategory_id"] == superId }
    }
    get("/api/v1/championships.json") {
        val sportId = value("lcIds[]")?.toLong()
        val ss = query["ss"].orEmpty().lastOrNull { it.isNotEmpty() }
        subCategories(data, lines(data, value("lt[]")?.toInt()).filter { data.kindMatches(it, ss) })
            .filter { sportId == null || it["line_category_id"] == sportId }
    }

    get("/api/v3/line/top-list.json") {
        val found = lines(data, value("t[]")?.toInt()).filter { it.top }
        hierarchy(data, page(this, filter(this, data, found)), server.data.accounts.of(this))
    }
    get("/api/v3/line/list.json") {
        val found = lines(data, value("t[]")?.toInt()).filter { data.kindMatches(it, value("ss")) }
        hierarchy(data, page(this, filter(this, data, found)), server.data.accounts.of(this))
    }
    get("/api/v3/line/pinned-list.json") {
        hierarchy(data, filter(this, data, lines(data, null).filter { it.pinned }), server.data.accounts.of(this))
    }
    get("/api/v3/line/search-list") {
        val text = value("tn").orEmpty().trim().lowercase()
        val found = lines(data, null).filter { text.isNotEmpty() && (it.title.lowercase().contains(text) ||
            data.subCategory(it.subCategoryId).title.lowercase().contains(text)) }
        hierarchy(data, found.take(value("l")?.toInt() ?: found.size), server.data.accounts.of(this))
    }
    get("/api/v3/user/line/favorite-list.json") {
        val account = server.data.accounts.of(this) ?: return@get Answer(401, mapOf("error" to "unauthorized"))
        val lines = data.favoriteLines[account.id].orEmpty()
        val subs = data.favoriteSubCategories[account.id].orEmpty()
        val found = lines(data, value("t[]")?.toInt()).filter { (it.id in lines || it.subCategoryId in subs) && data.kindMatches(it, value("ss")) }
        hierarchy(data, page(this, found), account)
    }

    get("/api/v1/lines/{lineId}") {
        val line = data.line(id("lineId")) ?: return@get Answer(404, mapOf("error" to "no such line"))
        markets(data, line, server.data.accounts.of(this), server.url)
    }

    // The match widgets' page (field, statistics, course by the tab asked for), as the match screen's web view loads it.
    get("/widgets/{sport}/{matchId}") {
        val line = data.lines.firstOrNull { it.matchId == id("matchId") } ?: return@get Answer(404, "no such match", "text/plain")
        Answer(200, "<html><body><h3>${line.title}</h3><p>${value("tab")}: ${line.score ?: "-"}</p></body></html>", "text/html; charset=utf-8")
    }
    // The live feed's player page that the broadcast's web view loads (the app names the feed's host;
    // its address carries the stream's, base64): the match and its stream, which nothing here plays.
    get("/widgetLive") {
        val stream = runCatching { String(java.util.Base64.getDecoder().decode(value("source"))) }.getOrNull()
        val line = data.lines.firstOrNull { it.stream != null && it.stream == stream } ?: return@get Answer(404, "no such stream", "text/plain")
        Answer(200, "<html><body><h3>${line.title}</h3><video src=\"$stream\" autoplay></video></body></html>", "text/html; charset=utf-8")
    }
    post("/api/v1/favorites/add/{lineId}") { favorite(server, this, data.favoriteLines, true) }
    post("/api/v1/favorites/remove/{lineId}") { favorite(server, this, data.favoriteLines, false) }
    put("/api/v3/user/line-subcategory/{id}/favorites.json") {
        val account = server.data.accounts.of(this) ?: return@put Answer(401, mapOf("error" to "unauthorized"))
        val set = data.favoriteSubCategories.getOrPut(account.id) { mutableSetOf() }
        val id = value("id")!!.toLong()
        if (!set.remove(id)) set += id
        mapOf("status" to "ok")
    }
    post("/api/v1/outcome-group/{id}/favorites.json") {
        val account = server.data.accounts.of(this) ?: return@post Answer(401, mapOf("error" to "unauthorized"))
        val set = data.favoriteGroups.getOrPut(account.id) { mutableSetOf() }
        val id = value("id")!!.toLong()
        if (!set.remove(id)) set += id
        mapOf("status" to "ok")
    }

    // The express of the day goes to each connection that subscribes to its channel, then on every change.
    server.socket.onSubscribe += { channel -> if (channel.startsWith(dailyExpressChannel(server))) server.socket.publish(channel, dailyExpress(data)) }
    // A live line's odds move while a match screen follows it: its away win goes up a step shortly after.
    server.socket.onSubscribe += { channel ->
        val line = channel.substringAfter("line_outcomes.full_line", "").toLongOrNull()?.let(data::line)
        val outcome = line?.takeIf { it.type == 2 }?.outcomes?.firstOrNull { it.alias == "2" }
        if (outcome != null) thread(isDaemon = true) {
            Thread.sleep(data.liveMoveMillis)
            server.changeOdd(outcome.id, Math.round((outcome.odd + 0.1) * 100) / 100.0)
        }
    }
}

/** A path parameter that names an id, as `{id}` or `{id}.json` (the router matches whole segments). */
private fun Call.id(name: String): Long = value(name)!!.removeSuffix(".json").toLong()

/** The lines of [type] (all types where null) that are not over. */
private fun lines(data: SportData, type: Int?): List<SportData.Line> = data.lines.filter { (type == null || it.type == type) && it.status != 200 }

/** The lines that pass the call's filters: sports, super-categories, sub-categories, coming hours and streams. */
private fun filter(call: Call, data: SportData, lines: List<SportData.Line>): List<SportData.Line> {
    fun ids(name: String) = call.query[name]?.map { it.toLong() }
    val sports = ids("lc[]")
    val supers = ids("lsc[]")
    val subs = ids("lsubc[]")
    val hours = call.value("um")?.toLong()
    val now = System.currentTimeMillis() / 1000
    return lines.filter { line ->
        val sub = data.subCategory(line.subCategoryId)
        (sports == null || data.superCategory(sub.superCategoryId).sportId in sports) &&
            (supers == null || sub.superCategoryId in supers) && (subs == null || sub.id in subs) &&
            (hours == null || line.beginAt <= now + hours * 3600) && (call.value("has_stream") != "1" || line.stream != null)
    }
}

/** The page that `of` (offset) and `l` (limit) name. */
private fun page(call: Call, lines: List<SportData.Line>): List<SportData.Line> {
    val offset = call.value("of")?.toInt()?.coerceAtLeast(0) ?: 0
    return lines.drop(offset).take(call.value("l")?.toInt() ?: lines.size)
}

private fun subCategories(data: SportData, lines: List<SportData.Line>): List<Map<String, Any?>> =
    data.subCategories.mapNotNull { sub ->
        val count = lines.count { it.subCategoryId == sub.id }.takeIf { it > 0 } ?: return@mapNotNull null
        val sport = data.sport(data.superCategory(sub.superCategoryId).sportId)
        mapOf("id" to sub.id, "supercategory_id" to sub.superCategoryId, "line_category_id" to sport.id, "category_code" to sport.code,
            "category_image_name" to sport.icon, "match_count" to count, "title" to sub.title, "title_new" to sub.title,
            "weight_in_left_menu" to sub.weight)
    }

private fun scores(line: SportData.Line) = line.setScores.mapValues { (_, s) -> mapOf("home" to s.first, "away" to s.second) }

private fun stat(data: SportData, line: SportData.Line): Map<String, Any?>? = if (line.type != 2) null else mapOf(
    "status" to "inprogress", "sets_score" to scores(line), "sport" to data.sportOf(line).code, "time" to line.matchTime?.let { it * 60L },
    "stoppage_time" to false, "half_time" to false, "regular_time_score" to line.score,
)

/** A list answer: lines by type, sport, super-category and sub-category, as LineHierarchy reads it. */
private fun hierarchy(data: SportData, lines: List<SportData.Line>, account: Account?): Map<String, Any?> {
    val favoriteLines = account?.let { data.favoriteLines[it.id] }.orEmpty()
    val favoriteSubs = account?.let { data.favoriteSubCategories[it.id] }.orEmpty()
    val aliases = data.aliasTitles.map { (alias, title) -> mapOf("alias" to alias, "translation" to title) }
    return mapOf("is_granted_role_user" to (account != null), "lines_hierarchy" to lines.groupBy { it.type }.toSortedMap().map { (type, ofType) ->
        mapOf("type" to type, "line_type_title" to if (type == 2) "Live" else "Pre-match",
            "line_category_dto_collection" to ofType.groupBy { data.sportOf(it) }.map { (sport, ofSport) ->
                mapOf("id" to sport.id, "code" to sport.code, "title" to sport.title, "image_name" to sport.icon, "aliases" to aliases,
                    "line_supercategory_dto_collection" to ofSport.groupBy { data.superCategory(data.subCategory(it.subCategoryId).superCategoryId) }
                        .map { (sup, ofSuper) ->
                            mapOf("id" to sup.id, "title" to sup.title,
                                "line_subcategory_dto_collection" to ofSuper.groupBy { data.subCategory(it.subCategoryId) }.map { (sub, ofSub) ->
                                    mapOf("id" to sub.id, "title" to sub.title, "title_old" to "${sup.title}. ${sub.title}",
                                        "in_favorites" to (sub.id in favoriteSubs),
                                        "line_dto_collection" to ofSub.map { line -> listLine(data, line, line.id in favoriteLines) })
                                })
                        })
            })
    })
}

private fun listLine(data: SportData, line: SportData.Line, favorite: Boolean): Map<String, Any?> = mapOf(
    "id" to line.id, "status" to line.status, "top" to line.top, "in_favorites" to favorite, "is_cyber" to data.sportOf(line).cyber,
    "other_outcomes_qty" to line.outcomes.size,
    "outcomes" to line.outcomes.filter { !it.closed }.map {
        mapOf("id" to it.id, "line_id" to line.id, "alias" to it.alias, "title" to it.title, "odd" to it.odd, "active" to it.active, "closed" to it.closed)
    },
    "match" to mapOf(
        "id" to line.matchId, "begin_at" to line.beginAt, "in_top" to line.top, "match_in_campaign" to false, "score" to line.score,
        "set_number" to line.period, "set_scores" to scores(line).takeIf { it.isNotEmpty() }, "stat" to stat(data, line),
        "team1" to mapOf("id" to line.team1.id, "title" to line.team1.title, "_image_name" to line.team1.logo),
        "team2" to mapOf("id" to line.team2.id, "title" to line.team2.title, "_image_name" to line.team2.logo),
        "title" to line.title, "match_time" to line.matchTime,
        "widgets" to line.stream?.let { listOf(mapOf("name" to "LiveStreamWidget", "url" to it)) },
    ),
)

/** A match's markets: the line, its sub-category up to the sport, the market tabs and the outcome groups with their outcomes. */
private fun markets(data: SportData, line: SportData.Line, account: Account?, serverUrl: String): Map<String, Any?> {
    val sub = data.subCategory(line.subCategoryId)
    val sup = data.superCategory(sub.superCategoryId)
    val sport = data.sport(sup.sportId)
    val open = line.outcomes.filter { !it.closed }
    val groups = data.groups.filter { g -> open.any { it.groupId == g.id } }
    val favoriteGroups = account?.let { data.favoriteGroups[it.id] }.orEmpty()
    val widgets = listOfNotNull(
        mapOf("name" to "MatchWidget", "url" to "$serverUrl/widgets/match?e=${line.matchId}", "widget_type" to "MatchWidget"),
        line.stream?.let { mapOf("name" to "LiveStreamWidget", "url" to it, "widget_type" to "LiveStreamWidget") },
    )
    return mapOf(
        "line" to mapOf("id" to line.id, "type" to line.type, "status" to line.status, "match" to mapOf(
            "id" to line.matchId, "title" to line.title, "in_top" to line.top, "match_time" to line.matchTime, "begin_at" to line.beginAt,
            "score" to line.score, "stat" to stat(data, line), "match_widgets" to widgets,
            "team1" to mapOf("id" to line.team1.id, "title" to line.team1.title, "image_name" to line.team1.logo),
            "team2" to mapOf("id" to line.team2.id, "title" to line.team2.title, "image_name" to line.team2.logo),
        )),
        "markets" to data.markets.map { m -> m to m.groupIds.filter { id -> groups.any { it.id == id } } }.filter { it.second.isNotEmpty() }.map { (m, ids) ->
            mapOf("id" to m.id, "title" to m.title, "weight" to m.weight, "groups" to ids, "outcome_count" to open.count { it.groupId in ids })
        },
        "can_view_live_stream" to when { line.stream == null -> "no"; account == null -> "registration_required"; else -> "yes" },
        "line_subcategory" to mapOf("id" to sub.id, "title" to sub.title, "title_new" to sub.title, "line_supercategory" to mapOf(
            "id" to sup.id, "title" to sup.title,
            "line_category" to mapOf("id" to sport.id, "title" to sport.title, "code" to sport.code, "image_name" to sport.icon))),
        "outcome_groups" to groups.map { g ->
            mapOf("id" to g.id, "title" to g.title, "weight" to g.weight, "is_favorite" to (g.id in favoriteGroups),
                "outcomes" to open.filter { it.groupId == g.id }.map { outcomeOfMarkets(data, line, it) })
        },
        "total_outcomes_count" to open.size, "is_cyber" to sport.cyber,
        "is_favorite" to (account != null && line.id in data.favoriteLines[account.id].orEmpty()),
    )
}

private fun outcomeOfMarkets(data: SportData, line: SportData.Line, outcome: SportData.Outcome): Map<String, Any?> = mapOf(
    "id" to outcome.id, "line_id" to line.id, "alias" to outcome.alias, "type_title" to data.aliasTitles[outcome.alias], "title" to outcome.title,
    "odd" to outcome.odd, "type_id" to outcome.typeId, "status" to 0, "line_status" to line.status, "type" to outcome.alias,
    "active" to outcome.active, "closed" to outcome.closed,
)

private fun favorite(server: AppServer, call: Call, favorites: MutableMap<Long, MutableSet<Long>>, add: Boolean): Any {
    val account = server.data.accounts.of(call) ?: return Answer(401, mapOf("status" to "error", "success" to false))
    val lineId = call.id("lineId")
    if (server.data.sport.line(lineId) == null) return mapOf("status" to "error", "success" to false)
    val set = favorites.getOrPut(account.id) { mutableSetOf() }
    if (add) set += lineId else set -= lineId
    return mapOf("status" to "ok", "success" to true)
}

/** The start of the express of the day's channels; the language follows. */
private fun dailyExpressChannel(server: AppServer) = "${server.data.shell.channelPrefix}daily-express."

/** The express of the day as its socket channel carries it: live and pre-match expresses of one outcome a line. */
private fun dailyExpress(data: SportData): Map<String, Any?> {
    fun express(lineIds: List<Long>): Map<String, Any?>? {
        val picks = lineIds.mapNotNull { id -> data.line(id)?.takeIf { it.status != 200 }?.let { line -> line to line.outcomes.first { it.alias == "1" } } }
        if (picks.size < 2) return null
        val total = picks.fold(1.0) { product, (_, outcome) -> product * outcome.odd }
        return mapOf("bonusCoefficient" to data.dailyExpressBonus, "totalCoefficient" to Math.round(total * data.dailyExpressBonus * 100) / 100.0,
            "matches" to picks.map { (line, outcome) ->
                val sub = data.subCategory(line.subCategoryId)
                val sport = data.sportOf(line)
                mapOf("id" to line.matchId, "lineId" to line.id, "title" to line.title, "beginAt" to line.beginAt,
                    "outcome" to mapOf("id" to outcome.id, "title" to outcome.title, "odd" to outcome.odd,
                        "outcomeType" to mapOf("id" to outcome.typeId, "title" to data.aliasTitles[outcome.alias])),
                    "subcategory" to mapOf("id" to sub.id, "title" to sub.title),
                    "category" to mapOf("id" to sport.id, "title" to sport.title, "code" to sport.code, "image_name" to sport.icon))
            })
    }
    return mapOf("liveExpress" to data.liveExpress.mapNotNull(::express), "pregameExpress" to data.pregameExpress.mapNotNull(::express))
}

/**
 * A live change of the line: new odds (by outcome id), score or state, kept and published on the
 * channels the app follows (`line_outcomes.short_line`/`full_line`, `match_stats.line`, `line_status.line`).
 */
fun AppServer.changeOdd(outcomeId: Long, odd: Double, active: Boolean = true, closed: Boolean = false) {
    val outcome = checkNotNull(data.sport.outcome(outcomeId)) { "no outcome $outcomeId" }
    outcome.odd = odd
    outcome.active = active
    outcome.closed = closed
    val item = listOf(mapOf("line_outcome_id" to outcome.id, "outcome_id" to outcome.typeId, "line_id" to outcome.lineId,
        "alias" to outcome.alias, "title" to outcome.title, "odd" to odd, "active" to active, "closed" to closed, "group_id" to outcome.groupId,
        "translations" to mapOf("en" to data.sport.aliasTitles[outcome.alias])))
    val prefix = data.shell.channelPrefix
    socket.publish("${prefix}line_outcomes.short_line${outcome.lineId}", item)
    socket.publish("${prefix}line_outcomes.full_line${outcome.lineId}", item)
    if ((data.sport.liveExpress + data.sport.pregameExpress).any { outcome.lineId in it }) {
        socket.subscribed.filter { it.startsWith(dailyExpressChannel(this)) }.forEach { socket.publish(it, dailyExpress(data.sport)) }
    }
}

fun AppServer.changeScore(lineId: Long, score: String, matchTime: Int?, period: Int?) {
    val line = checkNotNull(data.sport.line(lineId)) { "no line $lineId" }
    line.score = score
    line.matchTime = matchTime
    line.period = period?.toString()
    // The period is kept for the next load but not published: the line lists take the socket's
    // period as the string resource of its title (SubLinesAdapter.updateMatchInfo), which a number is not.
    socket.publish("${data.shell.channelPrefix}match_stats.line$lineId", mapOf("data" to mapOf(
        "line_id" to lineId, "match_time" to matchTime?.toString(), "score" to score)))
}

fun AppServer.changeLineState(lineId: Long, active: Boolean, closed: Boolean, status: Int) {
    val line = checkNotNull(data.sport.line(lineId)) { "no line $lineId" }
    line.status = status
    line.outcomes.forEach { it.active = active; it.closed = closed }
    socket.publish("${data.shell.channelPrefix}line_status.line$lineId", mapOf("data" to mapOf(
        "line_id" to lineId, "active" to active, "closed" to closed, "status" to status)))
}
