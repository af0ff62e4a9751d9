// Stand-in for the app's own server (see AppServer), area E (jobs 56-67): the coupon, bets against the kept balance, the bet history and toto. Not part of the app.
package standin.server

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

/** Stake limits and quick bet amounts of one currency. */
class StakeSettings(
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val defaultAmount: BigDecimal,
    val quickAmounts: List<BigDecimal>,
)

/** One outcome a coupon holds, with its line and match as they were when the coupon was placed. */
class PlacedBet(
    val outcomeId: Long,
    val odd: BigDecimal,
    val lineId: Long,
    val lineType: Int,
    val match: String,
    val championship: String,
    val sport: String,
    val sportCode: String,
    val outcome: String,
    val group: String,
    val alias: String?,
    val beginAt: Long,
    var status: Int = BettingData.RUNNING,
)

/** A placed coupon: a sport bet (origin "brarono") or a toto bet (origin "toto"). */
class PlacedCoupon(
    val id: Long,
    val accountId: Long,
    val origin: String,
    val type: String?,
    val typeTitle: String?,
    val amount: BigDecimal,
    val coefficient: BigDecimal?,
    val bets: List<PlacedBet>,
    val createdAt: Long = System.currentTimeMillis() / 1000,
    var status: Int = BettingData.RUNNING,
    var winAmount: BigDecimal? = null,
    val totoDraw: Int? = null,
    val totoBetSets: Int? = null,
    val free: Boolean = false,
    val promo: SportPromo? = null,
    val exclusive: Boolean = false,
) {
    var updatedAt = createdAt
    val insurances = mutableListOf<BoughtInsurance>()
}

class BoughtInsurance(val percent: Int, val price: BigDecimal, val returnAmount: BigDecimal)

/** An outcome as the line offers it now (see offerOf): its odd, line and match, and whether bets are taken on it. */
class Offer(
    val outcomeId: Long,
    val odd: BigDecimal,
    val lineId: Long,
    val lineType: Int,
    val match: String,
    val sport: String,
    val championship: String,
    val sportCode: String,
    val sportIcon: String?,
    val outcome: String,
    val group: String,
    val alias: String?,
    val beginAt: Long,
    val open: Boolean,
)

/** A free bet an account holds: a stake of [amount] that costs nothing, on a coupon of at least [minCoefficient]. */
class Freebet(val id: Long, val accountId: Long, val amount: BigDecimal, val minCoefficient: BigDecimal, val finishedAt: Long, var used: Boolean = false)

/** A promo code an account can enter: a lost coupon returns [moneyBackRate] percent of its stake, at most [maxMoneyBack]. */
class SportPromo(val id: Long, val accountId: Long, val activationKey: String, val moneyBackRate: Int, val maxMoneyBack: BigDecimal,
    val finishedAt: Long, var usedOn: Long? = null)

/** One match of a toto draw: the bets on each of its outcomes (1, X, 2) and, once played, the result. */
class TotoEvent(
    val position: Int,
    val match: String,
    val championship: String,
    val beginAt: Long,
    var result: Int? = null,
) {
    val bets = IntArray(3)
}

class TotoDraw(
    val number: Int,
    val bettingClosedAt: Long,
    val events: List<TotoEvent>,
    var moneyPool: BigDecimal,
    var jackpot: BigDecimal,
    var finished: Boolean = false,
) {
    var couponsCount = 0
    var betSetsCount = 0
    val isBettingClosed: Boolean get() = finished || bettingClosedAt <= System.currentTimeMillis() / 1000
}

/** What area E's routes keep. */
class BettingData {
    val stakeSettings = mutableMapOf(
        "EUR" to StakeSettings(BigDecimal("1.00"), BigDecimal("500.00"), BigDecimal("5.00"),
            listOf("5", "10", "25", "50").map(::BigDecimal)),
        "USD" to StakeSettings(BigDecimal("1.00"), BigDecimal("600.00"), BigDecimal("5.00"),
            listOf("5", "10", "25", "50").map(::BigDecimal)),
        "GBP" to StakeSettings(BigDecimal("1.00"), BigDecimal("400.00"), BigDecimal("5.00"),
            listOf("5", "10", "25", "50").map(::BigDecimal)),
        "INR" to StakeSettings(BigDecimal("100.00"), BigDecimal("50000.00"), BigDecimal("500.00"),
            listOf("500", "1000", "2500", "5000").map(::BigDecimal)),
    )

    val freebets = mutableListOf(Freebet(501, 1001, BigDecimal("5.00"), BigDecimal("1.50"), System.currentTimeMillis() / 1000 + 3 * DAY))
    val promoCodes = mutableListOf(SportPromo(601, 1001, "SAFEBET", 50, BigDecimal("20.00"), System.currentTimeMillis() / 1000 + 5 * DAY))

    /** The idempotency key of each placed coupon, so a repeated request gets the same coupon. */
    val idempotencyKeys = mutableMapOf<String, Long>()

    /** The VIP (exclusive) odd offered on a logged-in user's single bet: its least stake (null: none offered) and highest odd. */
    var vipMinAmount: BigDecimal? = null
    var vipMaxCoefficient = BigDecimal("5.00")

    /**
     * The express booster offered on an express (null: none): the boosted odd, and the
     * events (each at [boosterMinEventCoefficient] at least) the express needs for it.
     */
    var boosterCoefficient: BigDecimal? = null
    var boosterMinEventCoefficient = BigDecimal("1.50")
    var boosterMinEvents = 3
    var boosterMaxEvents = 20

    /** The coupon's "+ amount" presets (min, avg, max) that each account set. */
    val defaultAmounts = mutableMapOf<Long, List<Long>>()
    /** The first account's settled coupons of last week: a system 2 of 3 that won and a single bet that lost. */
    val coupons = mutableListOf(
        settled(6991, "system_2_3", "2/3", "10.00", WON, "8.99",
            bet(91, "1.80", "Northport - Eastvale", "Northport", WON), bet(92, "2.10", "Riverside - Hillcrest", "Draw", LOST),
            bet(93, "1.50", "Lakeshore - Oakham", "Oakham", WON)),
        settled(6992, "ordinar", "Single", "5.00", LOST, null, bet(94, "2.40", "Redcliff - Greenway", "Redcliff", LOST)),
    )
    private var lastCouponId = 7000L

    /** The toto's share of the money pool (percent) for each count of guessed matches. */
    val totoPrizeFund = mapOf("9" to 10, "10" to 10, "11" to 15, "12" to 15, "13" to 20, "14" to 30)
    val totoMinimumCoupon = BigDecimal("1.00")
    val totoDraws = mutableListOf(
        totoDraw(101, System.currentTimeMillis() / 1000 - 6 * DAY, finished = true),
        totoDraw(102, System.currentTimeMillis() / 1000 + 2 * DAY),
    )

    fun nextCouponId() = ++lastCouponId

    fun couponsOf(account: Account) = coupons.filter { it.accountId == account.id }

    private fun bet(id: Long, odd: String, match: String, outcome: String, status: Int) = PlacedBet(id, BigDecimal(odd), id + 100,
        1, match, "Premier Division", "Football", "football", outcome, "Match result", null, System.currentTimeMillis() / 1000 - 7 * DAY, status)

    private fun settled(id: Long, type: String, title: String, amount: String, status: Int, win: String?, vararg bets: PlacedBet) =
        PlacedCoupon(id, 1001, "brarono", type, title, BigDecimal(amount), bets.fold(BigDecimal.ONE) { acc, bet -> acc * bet.odd },
            bets.toList(), System.currentTimeMillis() / 1000 - 8 * DAY, status, win?.let(::BigDecimal))

    private fun totoDraw(number: Int, closesAt: Long, finished: Boolean = false): TotoDraw {
        val events = (0 until TOTO_EVENTS).map { i ->
            val home = TEAMS[(number + 2 * i) % TEAMS.size]
            val away = TEAMS[(number + 2 * i + 1) % TEAMS.size]
            TotoEvent(i + 1, "$home - $away", "Premier Division", closesAt + (i / 4) * 3600 + 600,
                result = if (finished) (number + i) % 3 else null)
        }
        return TotoDraw(number, closesAt, events, BigDecimal("2500.00"), BigDecimal("10000.00"), finished)
    }

    companion object {
        const val RUNNING = 100
        const val RETURNED = 200
        const val REJECTED = 205
        const val LOST = 210
        const val WON = 220
        const val CASHED_OUT = 240
        const val TOTO_EVENTS = 14
        const val DAY = 24 * 3600L
        private val TEAMS = listOf("Northport", "Eastvale", "Riverside", "Hillcrest", "Lakeshore", "Stonebridge", "Westfield",
            "Oakham", "Redcliff", "Greenway", "Ashford", "Bramley", "Coldwater", "Dunmore", "Elmstead", "Fairhaven")
    }
}

fun Routes.betting(server: AppServer) {
    val data = server.data.betting
    val accounts = server.data.accounts
    // The insurance terms' page reads its texts from the shell's translations (the promo domain).
    server.data.shell.translations.getValue("en").merge("promo", INSURANCE_TERMS) { texts, terms -> texts + terms }

    get("/api/v1/currency-specific-settings/{file}") {
        val currency = value("file")!!.removeSuffix(".json")
        val settings = data.stakeSettings[currency] ?: return@get Answer(404, mapOf("status" to "error"))
        linkedMapOf<String, Any?>(
            "currency" to currency,
            "coupon_min_amount" to settings.minAmount,
            "coupon_max_amount" to settings.maxAmount,
            "coupon_default_amount" to settings.defaultAmount,
        ).apply {
            settings.quickAmounts.forEachIndexed { i, amount ->
                put("quick_bet_amount_button${i + 1}", amount)
                put("coupon_amount_increase_button${i + 1}", amount)
            }
        }
    }

    post("/api/v3/user/coupon-default-amount/set.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val amounts = listOf("minAmount", "avgAmount", "maxAmount").map { value(it)?.toBigDecimalOrNull()?.toLong() }
        if (amounts.any { it == null || it <= 0 }) return@post Answer(400, error("The amounts must be positive numbers"))
        data.defaultAmounts[account.id] = amounts.map { it!! }.sorted()
        mapOf("status" to "ok")
    }

    // The user's settings that the coupon and the history read are the account's (AccountRoutes).

    // --- the coupon -------------------------------------------------------------------------------

    post("/api/v1/coupon/preview.json") {
        val request = CouponRequest.of(this) ?: return@post Answer(400, error("No outcomes"))
        couponAnswer(server, accounts.of(this), request, null)
    }

    post("/api/v2/coupon/create.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val request = CouponRequest.of(this) ?: return@post Answer(400, error("No outcomes"))
        val key = header("idempotency-key")?.takeIf { it.isNotBlank() }?.let { "${account.id}:$it" }
        key?.let { data.idempotencyKeys[it] }?.let { id -> return@post couponAnswer(server, account, request, data.coupons.first { it.id == id }) }
        val problem = placingProblem(server, account, request)
        if (problem != null) return@post Answer(400, error(problem))
        val offers = request.bets.map { offerOf(server, it.first)!! }
        val freebet = request.freebetId?.let { id -> data.freebets.first { it.id == id } }
        val coupon = PlacedCoupon(data.nextCouponId(), account.id, "brarono", request.type, typeTitle(request.type, offers.size),
            freebet?.amount ?: request.amount, coefficientOf(request.type, offers.map { it.odd }), offers.map { it.placed() },
            free = freebet != null, promo = request.promoCode?.let { code -> data.promoCodes.first { it.activationKey.equals(code, true) } },
            exclusive = request.exclusive)
        if (freebet != null) freebet.used = true else account.balance -= request.amount
        server.publishBalance(account)
        coupon.promo?.usedOn = coupon.id
        data.coupons += coupon
        key?.let { data.idempotencyKeys[it] = coupon.id }
        couponAnswer(server, account, request, coupon)
    }

    // The user's free bets and promo codes, as the coupon offers them.
    get("/api/v1/user/dradalor") {
        val account = accounts.of(this) ?: return@get unauthorized()
        mapOf("status" to "ok", "data" to data.freebets.filter { it.accountId == account.id && !it.used }.map { freebetJson(it, account) })
    }

    get("/api/v1/user/promo/{onlyNew}") {
        val account = accounts.of(this) ?: return@get unauthorized()
        mapOf("promoList" to data.promoCodes.filter { it.accountId == account.id && it.usedOn == null }.map(::promoJson))
    }

    // --- history, cash-out, insurance ------------------------------------------------------------

    get("/api/v1/user/coupons.json") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        val from = value("dateFrom")?.let { format.parse(it).time / 1000 }
        val to = value("dateTo")?.let { format.parse(it).time / 1000 + BettingData.DAY }
        val statuses = when (value("couponStatus")) {
            "open" -> setOf(BettingData.RUNNING)
            "win" -> setOf(BettingData.WON)
            "lose" -> setOf(BettingData.LOST)
            "rejected" -> setOf(BettingData.REJECTED, BettingData.RETURNED)
            "cash_out" -> setOf(BettingData.CASHED_OUT)
            else -> null
        }
        val lastId = value("lastId")?.toLong()
        val matching = data.couponsOf(account).filter { coupon ->
            (value("origin") == null || coupon.origin == value("origin")) &&
                (statuses == null || coupon.status in statuses) &&
                (from == null || coupon.createdAt >= from) && (to == null || coupon.createdAt < to)
        }.sortedByDescending { it.id }
        val page = matching.filter { lastId == null || it.id < lastId }.take(value("limit")?.toInt() ?: 20)
        mapOf(
            "status" to "ok",
            "coupons_win_amount" to mapOf("currency" to account.currency,
                "amount" to money(matching.mapNotNull { it.winAmount }.fold(BigDecimal.ZERO, BigDecimal::add))),
            "coupons_bets_amount" to mapOf("currency" to account.currency,
                "amount" to money(matching.map { it.amount }.fold(BigDecimal.ZERO, BigDecimal::add))),
            "data" to page.map { historyItem(it) },
        )
    }

    get("/api/v1/coupon/{id}/calculation_info") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val coupon = data.couponsOf(account).find { it.id == value("id")!!.toLong() } ?: return@get Answer(404, error("No such coupon"))
        val size = coupon.type?.split('_')?.getOrNull(1)?.toIntOrNull() ?: coupon.bets.size
        val combinations = combinations(coupon.bets.indices.toList(), size)
        val stake = coupon.amount.divide(BigDecimal(combinations.size), 2, RoundingMode.DOWN)
        mapOf(
            "expressEventList" to coupon.bets.mapIndexed { i, bet ->
                mapOf("id" to i + 1, "betId" to i + 1, "title" to bet.match, "subcategoryTitle" to bet.championship,
                    "betOdd" to bet.odd, "lineOutcomeStatus" to bet.status, "outcomeTypeTitle" to bet.outcome)
            },
            "expressList" to combinations.mapIndexed { i, combination ->
                val odd = combination.fold(BigDecimal.ONE) { acc, index -> acc * coupon.bets[index].odd }.setScale(2, RoundingMode.HALF_UP)
                mapOf("id" to i + 1, "odd" to odd, "betAmount" to stake, "winAmount" to money(stake * odd),
                    "expressEventIdList" to combination.map { it + 1 })
            },
        )
    }

    get("/api/v1/coupon/cash_out.json") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val ids = query["couponIds[]"].orEmpty().map { it.toLong() }
        mapOf("suggestedAmountList" to data.couponsOf(account).filter { it.id in ids }
            .mapNotNull { coupon -> cashoutOffer(server, coupon)?.let { mapOf("couponId" to coupon.id, "amount" to money(it)) } })
    }

    post("/api/v1/coupon/{id}/cash_out.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val coupon = data.couponsOf(account).find { it.id == value("id")!!.toLong() } ?: return@post Answer(404, error("No such coupon"))
        val offer = cashoutOffer(server, coupon) ?: return@post Answer(400, error("This bet can no longer be cashed out"))
        if (value("amount")?.toBigDecimalOrNull()?.compareTo(offer) != 0) {
            return@post Answer(400, error("The cash-out amount has changed: ${money(offer)}"))
        }
        coupon.status = BettingData.CASHED_OUT
        coupon.winAmount = offer
        coupon.updatedAt = System.currentTimeMillis() / 1000
        account.balance += offer
        server.publishBalance(account)
        mapOf("status" to "ok")
    }

    get("/api/v1/coupon/insurance.json") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val ids = query["couponIds[]"].orEmpty().map { it.toLong() }
        mapOf("suggestedAmountList" to data.couponsOf(account).filter { it.id in ids && insurable(it) }.map { coupon ->
            mapOf("couponId" to coupon.id, "amount" to money(insurancePrice(coupon, MAX_INSURANCE)), "percent" to MAX_INSURANCE)
        })
    }

    get("/api/v1/coupon/{id}/insurance") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val coupon = data.couponsOf(account).find { it.id == value("id")!!.toLong() }?.takeIf(::insurable)
            ?: return@get Answer(400, error("This bet can't be insured"))
        val percent = value("insurance_percent")?.toIntOrNull()?.takeIf { it in 1..MAX_INSURANCE }
            ?: return@get Answer(400, error("Choose between 1 and $MAX_INSURANCE percent"))
        mapOf("amount" to money(insurancePrice(coupon, percent)))
    }

    post("/api/v1/coupon/{id}/insurance.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val coupon = data.couponsOf(account).find { it.id == value("id")!!.toLong() }?.takeIf(::insurable)
            ?: return@post Answer(400, error("This bet can't be insured"))
        val percent = value("insurance_percent")?.toIntOrNull()?.takeIf { it in 1..MAX_INSURANCE }
            ?: return@post Answer(400, error("Choose between 1 and $MAX_INSURANCE percent"))
        val price = insurancePrice(coupon, percent)
        if (value("amount")?.toBigDecimalOrNull()?.compareTo(price) != 0) return@post Answer(400, error("The insurance price has changed: ${money(price)}"))
        if (account.balance < price) return@post Answer(400, error("Not enough money on the balance"))
        account.balance -= price
        server.publishBalance(account)
        coupon.insurances += BoughtInsurance(percent, price, money(coupon.amount * BigDecimal(percent) / BigDecimal(100)))
        mapOf("status" to "ok")
    }

    // --- toto -------------------------------------------------------------------------------------

    get("/api/v1/toto-drawings.json") {
        val offset = value("offset")?.toInt() ?: 0
        val limit = value("limit")?.toInt() ?: 20
        mapOf("status" to "ok", "currency" to currencyOf(accounts.of(this)), "errors" to null,
            "drawings" to data.totoDraws.sortedByDescending { it.number }.drop(offset).take(limit).map { draw ->
                mapOf("status" to totoStatus(draw), "is_betting_closed" to draw.isBettingClosed,
                    "betting_closed_at" to draw.bettingClosedAt, "number" to draw.number, "summary" to totoSummary(draw))
            })
    }

    get("/api/v1/toto-drawing/{number}/show.json") {
        val draw = data.totoDraws.find { it.number == value("number")!!.toInt() }
            ?: return@get Answer(404, mapOf("status" to "error", "errors" to listOf("No such draw")))
        mapOf("status" to "ok", "currency" to currencyOf(accounts.of(this)), "errors" to null,
            "minimum_coupon" to mapOf("amount" to data.totoMinimumCoupon),
            "drawing" to mapOf(
                "status" to totoStatus(draw), "prizeFund" to data.totoPrizeFund,
                "is_betting_closed" to draw.isBettingClosed, "betting_closed_at" to draw.bettingClosedAt,
                "summary" to totoSummary(draw), "winningResult" to totoResults(data, draw),
                "events" to draw.events.map { event ->
                    val outcome = { index: Int -> mapOf("status" to if (event.result == index) BettingData.WON else BettingData.RUNNING) }
                    mapOf("position" to event.position, "status" to if (event.result == null) BettingData.RUNNING else BettingData.RETURNED,
                        "line" to mapOf("match" to totoMatch(event)),
                        "outcome1" to outcome(0), "bets_on_outcome1_count" to event.bets[0],
                        "outcome_x" to outcome(1), "bets_on_outcome_x_count" to event.bets[1],
                        "outcome2" to outcome(2), "bets_on_outcome2_count" to event.bets[2])
                },
            ))
    }

    // The app sends the chosen outcomes as numbers counted across the events: event k's outcome
    // 2, X, 1 are 3k, 3k + 1, 3k + 2.
    post("/api/v1/toto-coupon/create.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val draw = data.totoDraws.filter { !it.isBettingClosed }.minByOrNull { it.number }
            ?: return@post mapOf("status" to "error", "message" to null, "errors" to listOf("Betting on this draw is closed"))
        val chosen = (json?.asJsonObject?.getAsJsonArray("totoBet")?.map { it.asString.toInt() }.orEmpty())
            .filter { it in 0 until 3 * draw.events.size }.distinct()
            .groupBy({ it / 3 }, { 2 - it % 3 })
        val amount = value("amount")?.toBigDecimalOrNull()
        val sets = draw.events.indices.fold(1) { acc, i -> acc * (chosen[i]?.size ?: 0) }
        val problem = when {
            sets == 0 -> "Choose an outcome for every match"
            amount == null || amount < data.totoMinimumCoupon * BigDecimal(sets) ->
                "The stake must be at least ${money(data.totoMinimumCoupon * BigDecimal(sets))} ${account.currency}"
            account.balance < amount -> "Not enough money on the balance"
            else -> null
        }
        if (problem != null) return@post mapOf("status" to "error", "message" to null, "errors" to listOf(problem))
        amount!!
        account.balance -= amount
        server.publishBalance(account)
        draw.couponsCount++
        draw.betSetsCount += sets
        draw.moneyPool += amount
        val bets = chosen.toSortedMap().flatMap { (i, outcomes) ->
            val event = draw.events[i]
            outcomes.sorted().map { outcome ->
                PlacedBet(draw.number * 1000L + i * 3 + outcome, BigDecimal.ONE, draw.number * 100L + i, 1, event.match,
                    event.championship, "Football", "football", TOTO_TITLES[outcome], "Toto", TOTO_ALIASES[outcome], event.beginAt)
                    .also { event.bets[outcome]++ }
            }
        }
        data.coupons += PlacedCoupon(data.nextCouponId(), account.id, "toto", null, null, amount, null, bets,
            totoDraw = draw.number, totoBetSets = sets)
        mapOf("status" to "success", "message" to null, "errors" to null)
    }
}

private const val MAX_INSURANCE = 100

/** The app's accept-odds setting that takes any change of the odds. */
private const val ACCEPT_ANY_ODDS = "3"

/** What a coupon preview or placing asks for: the outcomes with the odds the app shows, the type, stake, free bet and promo code. */
private class CouponRequest(
    val bets: List<Pair<Long, BigDecimal?>>,
    val type: String,
    val acceptOdds: String?,
    val amount: BigDecimal,
    val freebetId: Long?,
    val promoCode: String?,
    val exclusive: Boolean,
) {
    companion object {
        fun of(call: Call): CouponRequest? {
            val json = call.json?.asJsonObject ?: return null
            val objects = json.getAsJsonArray("bets")?.map { it.asJsonObject }
            val bets = objects?.map { it.get("outcome_id").asLong to it.get("odd")?.takeIf { odd -> !odd.isJsonNull }?.asBigDecimal }
            if (bets.isNullOrEmpty()) return null
            return CouponRequest(bets, call.value("type") ?: "ordinar", call.value("acceptOdds"),
                call.value("amount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO, call.value("dradalorId")?.toLongOrNull(),
                call.value("promoActivationKey")?.takeIf { it.isNotBlank() }, objects.any { it.get("is_exclusive_odds")?.asBoolean == true })
        }
    }
}

/** The outcome [outcomeId] as the sport lines (area D's data) offer it now; null where no line has it. */
private fun offerOf(server: AppServer, outcomeId: Long): Offer? {
    val sport = server.data.sport
    val outcome = sport.outcome(outcomeId) ?: return null
    val line = sport.line(outcome.lineId) ?: return null
    val kind = sport.sportOf(line)
    return Offer(outcome.id, BigDecimal(outcome.odd.toString()), line.id, line.type, line.title, kind.title,
        sport.subCategory(line.subCategoryId).title, kind.code, kind.icon, outcome.title,
        sport.groups.firstOrNull { it.id == outcome.groupId }?.title.orEmpty(), outcome.alias, line.beginAt,
        open = outcome.active && !outcome.closed && line.status != LINE_FINISHED)
}

/** The state of a line that is over (area D's lines). */
private const val LINE_FINISHED = 200

private fun Offer.placed() = PlacedBet(outcomeId, odd, lineId, lineType, match, championship, sport, sportCode, outcome, group, alias, beginAt)

/** "ordinar" and "express" bet all outcomes at once; "system_K_N" bets each K of the N outcomes. */
private fun systemSize(type: String): Int? = type.takeIf { it.startsWith("system_") }?.split('_')?.getOrNull(1)?.toIntOrNull()

private fun typeTitle(type: String, count: Int) = when (type) {
    "ordinar" -> "Single"
    "express" -> "Express"
    else -> "${systemSize(type) ?: 2}/$count"
}

/** A single or an express pays its odds multiplied; a system its best case, every combination won, over the stake. */
private fun coefficientOf(type: String, odds: List<BigDecimal>): BigDecimal {
    val size = systemSize(type) ?: return odds.fold(BigDecimal.ONE, BigDecimal::multiply).setScale(2, RoundingMode.HALF_UP)
    val combos = combinations(odds.indices.toList(), size)
    return combos.map { combo -> combo.fold(BigDecimal.ONE) { acc, i -> acc * odds[i] } }.fold(BigDecimal.ZERO, BigDecimal::add)
        .divide(BigDecimal(combos.size), 2, RoundingMode.HALF_UP)
}

/**
 * Why the coupon can't be placed, in the words the app shows, or null: an outcome no longer on
 * offer, odds that changed while changes aren't accepted, a stake under the minimum or over the
 * maximum or the balance, a free bet or promo code that doesn't fit.
 */
private fun placingProblem(server: AppServer, account: Account, request: CouponRequest): String? {
    val data = server.data.betting
    val settings = data.stakeSettings[account.currency] ?: return "Bets in ${account.currency} are not taken"
    val offers = request.bets.map { (id, _) -> offerOf(server, id)?.takeIf { it.open } ?: return "The line of this outcome is closed" }
    if (request.acceptOdds != ACCEPT_ANY_ODDS && request.bets.any { (id, odd) -> odd != null && odd.compareTo(offers.first { it.outcomeId == id }.odd) != 0 }) {
        return "The odds have changed"
    }
    if (request.type != "ordinar" && offers.map { it.lineId }.distinct().size < offers.size) return "Outcomes of one match can't be combined"
    val freebet = request.freebetId?.let { id -> data.freebets.find { it.id == id && it.accountId == account.id && !it.used } ?: return "This free bet is not available" }
    if (freebet != null && coefficientOf(request.type, offers.map { it.odd }) < freebet.minCoefficient) {
        return "The odds must be at least ${freebet.minCoefficient} for this free bet"
    }
    request.promoCode?.let { code ->
        data.promoCodes.find { it.activationKey.equals(code, true) && it.accountId == account.id && it.usedOn == null } ?: return "Promo code $code is not valid"
    }
    if (freebet != null) return null
    return when {
        request.amount < settings.minAmount -> "The minimum stake is ${money(settings.minAmount)} ${account.currency}"
        request.amount > settings.maxAmount -> "The maximum stake is ${money(settings.maxAmount)} ${account.currency}"
        request.amount > account.balance -> "Not enough money on the balance"
        else -> null
    }
}

/**
 * The coupon as the app's CouponResponse reads it: for a preview ([placed] null) the outcomes at
 * their odds now, the coupon's odds, win and limits, the possible types, the user's free bets and
 * promo codes that fit and the stake presets; for a placed coupon the same with its id.
 */
private fun couponAnswer(server: AppServer, account: Account?, request: CouponRequest, placed: PlacedCoupon?): Map<String, Any?> {
    val data = server.data.betting
    val settings = data.stakeSettings[account?.currency ?: "EUR"]!!
    val offers = request.bets.mapNotNull { (id, _) -> offerOf(server, id) }
    val problems = offers.filter { !it.open }.map { "The line of ${it.match} is closed" } +
        request.bets.filter { (id, _) -> offers.none { it.outcomeId == id } }.map { "This outcome is no longer offered" }
    val coefficient = placed?.coefficient ?: coefficientOf(request.type, offers.map { it.odd })
    val amount = placed?.amount ?: request.amount
    val count = offers.size
    val possibleTypes = if (count < 2) emptyList() else listOf(mapOf("type" to "express", "title" to "Express")) +
        (2 until count).map { k -> mapOf("type" to "system_${k}_$count", "title" to "$k/$count") }
    val freebets = account?.let { a -> data.freebets.filter { it.accountId == a.id && !it.used && coefficient >= it.minCoefficient } }.orEmpty()
    val promos = account?.let { a -> data.promoCodes.filter { it.accountId == a.id && it.usedOn == null } }.orEmpty()
    return mapOf(
        "status" to if (problems.isEmpty()) "ok" else "error",
        "error_code" to null,
        "errors" to problems.map { mapOf("type" to "error", "path" to null, "message" to it) },
        "buttons" to settings.quickAmounts,
        "promoActivationKey" to request.promoCode,
        "bets" to request.bets.mapNotNull { (id, odd) ->
            val offer = offers.find { it.outcomeId == id } ?: return@mapNotNull null
            mapOf("outcome_id" to id, "odd" to (odd ?: offer.odd).toPlainString(), "current_odd" to offer.odd.toPlainString(),
                "disabled" to !offer.open, "line_id" to offer.lineId, "match_title" to offer.match, "supercategory_title" to offer.sport,
                "subcategory_title" to offer.championship, "category_image_name" to offer.sportIcon, "outcome_title" to offer.outcome,
                "outcome_group_title" to offer.group, "match_begin_at" to offer.beginAt, "sport_code" to offer.sportCode,
                "errorMessage" to if (offer.open) null else "The line is closed")
        },
        "couponsAfterFreeCount" to 0, "couponsBeforeFreeLeft" to 0, "freeCouponAmount" to null,
        "coupon" to mapOf(
            "id" to placed?.id, "type" to request.type, "type_title" to typeTitle(request.type, count), "origin" to "brarono",
            "coefficient" to coefficient, "amount" to amount, "win_amount" to money(amount * coefficient),
            "max_amount" to (account?.balance?.min(settings.maxAmount) ?: settings.maxAmount),
            "max_win_amount" to null, "max_coefficient" to null, "created_at" to placed?.createdAt, "updated_at" to placed?.updatedAt,
        ),
        "lanneTro" to data.boosterCoefficient?.takeIf { request.type == "express" }?.let { booster ->
            val events = offers.count { it.odd >= data.boosterMinEventCoefficient }
            mapOf("enable" to (events >= data.boosterMinEvents && count <= data.boosterMaxEvents), "coefficient" to booster.toPlainString(),
                "minEventCoefficient" to data.boosterMinEventCoefficient.toPlainString(),
                "minEvents" to data.boosterMinEvents, "maxEvents" to data.boosterMaxEvents)
        },
        "exclusiveOdds" to data.vipMinAmount?.takeIf { account != null && request.type == "ordinar" && count == 1 }
            ?.let { mapOf("enable" to true, "minAmount" to it, "maxCoefficient" to data.vipMaxCoefficient) },
        "coupon_default_amount" to account?.let { a ->
            val (min, avg, max) = data.defaultAmounts[a.id] ?: settings.quickAmounts.take(3).map { it.toLong() }
            mapOf("minAmount" to min, "avgAmount" to avg, "maxAmount" to max)
        },
        "isAvailableForStockSafeDradalor" to false,
        "possible_types" to possibleTypes,
        "freebets" to freebets.map { freebetJson(it, account!!) },
        "promoList" to promos.map(::promoJson),
        "limits" to mapOf("coupon_max_sum_amount" to settings.maxAmount, "coupon_express_max_sum_amount" to settings.maxAmount),
    )
}

private fun freebetJson(freebet: Freebet, account: Account) = mapOf(
    "id" to freebet.id, "amount" to freebet.amount, "maxWinAmount" to null, "minCoefficient" to freebet.minCoefficient.toPlainString(),
    "maxCoefficient" to null, "minBetCount" to null, "maxBetCount" to null, "betMinCoefficient" to null, "betMaxCoefficient" to null,
    "lineCategories" to "", "lineSubcategories" to "", "availableForPregame" to true, "availableForLive" to true, "couponType" to null,
    "platforms" to listOf("android"), "finishedAt" to freebet.finishedAt, "suitable" to true,
    "timeLeftMillis" to (freebet.finishedAt * 1000 - System.currentTimeMillis()).coerceAtLeast(0), "currencyCode" to account.currency,
)

private fun promoJson(promo: SportPromo) = mapOf(
    "id" to promo.id, "activationKey" to promo.activationKey, "moneyBackRate" to promo.moneyBackRate, "type" to 1,
    "ordinarEnabled" to true, "expressEnabled" to true, "systemEnabled" to false, "liveEnabled" to true, "pregameEnabled" to true,
    "lineCategories" to emptyList<Any>(), "lineSubcategories" to emptyList<Any>(), "lineMatches" to emptyList<Any>(),
    "promoLimits" to mapOf("minAmount" to 1.0, "maxMoneyBack" to promo.maxMoneyBack, "minCountExpressBet" to 2, "couponMaxAmount" to null,
        "couponExpressMaxWinAmount" to null, "couponExpressMaxCoefficient" to null),
    "finishedAt" to promo.finishedAt,
)

private val TOTO_TITLES = listOf("1", "X", "2")
private val TOTO_ALIASES = listOf("1", "x", "2")

private fun unauthorized() = Answer(401, mapOf("status" to "error", "errors" to listOf(mapOf("message" to "Log in first")), "code" to "unauthorized"))

/** The error body that the app's BettingError and ErrorParser read. */
private fun error(message: String) = mapOf("status" to "error", "errors" to listOf(mapOf("type" to "error", "message" to message)), "code" to null)

private fun money(amount: BigDecimal): BigDecimal = amount.setScale(2, RoundingMode.HALF_UP)

private fun currencyOf(account: Account?) = account?.currency ?: "EUR"

/** Every choice of [size] items of [items], in order. */
private fun combinations(items: List<Int>, size: Int): List<List<Int>> =
    if (size == 0) listOf(emptyList())
    else items.indices.flatMap { i -> combinations(items.drop(i + 1), size - 1).map { listOf(items[i]) + it } }

/**
 * What a running sport bet can be sold for now: the stake times the coupon's odds at placing over
 * its odds now, less a tenth. Null when it can't be sold.
 */
private fun cashoutOffer(server: AppServer, coupon: PlacedCoupon): BigDecimal? {
    if (coupon.origin != "brarono" || coupon.status != BettingData.RUNNING || coupon.coefficient == null) return null
    val now = coupon.bets.fold(BigDecimal.ONE) { acc, bet -> acc * (currentOdd(server, bet.outcomeId) ?: return null) }
    return (coupon.amount * coupon.coefficient).divide(now, 2, RoundingMode.DOWN) * BigDecimal("0.90")
}

/** The outcome's odd on the line now; null where it is no longer offered. */
private fun currentOdd(server: AppServer, outcomeId: Long): BigDecimal? = offerOf(server, outcomeId)?.takeIf { it.open }?.odd

private fun insurable(coupon: PlacedCoupon) =
    coupon.origin == "brarono" && coupon.status == BettingData.RUNNING && coupon.insurances.isEmpty() && coupon.coefficient != null

/** The price of insuring [percent] of the stake: that part of the stake times the chance to lose that the odds give. */
private fun insurancePrice(coupon: PlacedCoupon, percent: Int): BigDecimal {
    val insured = coupon.amount * BigDecimal(percent) / BigDecimal(100)
    val loseChance = BigDecimal.ONE - BigDecimal.ONE.divide(coupon.coefficient!!, 4, RoundingMode.HALF_UP)
    return money(insured * loseChance).max(BigDecimal("0.01"))
}

private fun historyItem(coupon: PlacedCoupon) = mapOf(
    "id" to coupon.id,
    "status" to coupon.status,
    "type" to coupon.type,
    "type_title" to coupon.typeTitle,
    "amount" to money(coupon.amount).toPlainString(),
    "win_amount" to (coupon.winAmount ?: coupon.coefficient?.let { coupon.amount * it })?.let { money(it).toPlainString() },
    "max_amount" to null,
    "max_win_amount" to null,
    "coefficient" to coupon.coefficient,
    "max_coefficient" to null,
    "free" to if (coupon.free) 1 else 0,
    "is_bonus" to false,
    "origin" to coupon.origin,
    "bets" to coupon.bets.map { bet ->
        mapOf("odd" to bet.odd, "is_odds_value_exclusive" to coupon.exclusive, "exclusive_odds_status" to if (coupon.exclusive) "new" else null,
            "line_outcome" to mapOf(
                "id" to bet.outcomeId, "odd" to bet.odd, "status" to bet.status,
                "line" to mapOf("id" to bet.lineId, "status" to 1, "type" to bet.lineType,
                    "match" to matchOf(bet.match, bet.championship, bet.sport, bet.sportCode, bet.beginAt)),
                "outcome_type" to mapOf("title" to bet.outcome, "group" to mapOf("title" to bet.group), "alias" to bet.alias),
            ))
    },
    "outcomes_guessed" to coupon.totoDraw?.let { coupon.bets.count { it.status == BettingData.WON } },
    "toto_drawing" to coupon.totoDraw?.let { mapOf("number" to it.toString()) },
    "toto_bet" to coupon.totoDraw?.let { coupon.id },
    "toto_bet_sets_count" to coupon.totoBetSets,
    "created_at" to coupon.createdAt,
    "updated_at" to coupon.updatedAt,
    "insurance" to coupon.insurances.map {
        mapOf("is_insurance_used" to false, "paid_amount" to it.price.toPlainString(), "return_amount" to it.returnAmount.toPlainString(),
            "amount" to it.price.toPlainString(), "percent" to it.percent)
    },
)

private fun matchOf(title: String, championship: String, sport: String, sportCode: String, beginAt: Long, score: String? = null) = mapOf(
    "title" to title,
    "line_subcategory" to mapOf("title" to championship,
        "line_category" to mapOf("title" to sport, "code" to sportCode, "weight" to 1, "image_name" to null)),
    "match_time" to null, "score" to score, "in_top" to false, "begin_at" to beginAt,
    "team1" to mapOf("title" to title.substringBefore(" - ")), "team2" to mapOf("title" to title.substringAfter(" - ")),
)

/** A played event's score follows its result: the home side won, a draw, or the away side won. */
private fun totoMatch(event: TotoEvent) = matchOf(event.match, event.championship, "Football", "football", event.beginAt,
    event.result?.let { listOf("2:1", "1:1", "0:1")[it] })

private fun totoStatus(draw: TotoDraw) = when {
    draw.finished -> BettingData.RETURNED
    else -> BettingData.RUNNING
}

private fun totoSummary(draw: TotoDraw) = mapOf(
    "coupons_count" to draw.couponsCount, "bet_sets_count" to draw.betSetsCount,
    "money_pool" to money(draw.moneyPool).toPlainString(),
    "prize_fund" to money(draw.moneyPool * BigDecimal("0.8")).toPlainString(),
    "jackpot" to money(draw.jackpot).toPlainString(),
)

/**
 * A finished draw's winnings per count of guessed matches (9 to 14): that count's share of the
 * prize fund, split among the bet sets of the draw's coupons that guessed so many.
 */
private fun totoResults(data: BettingData, draw: TotoDraw): Map<String, Map<String, Any>>? {
    if (!draw.finished) return null
    val guessedPerSet = data.coupons.filter { it.totoDraw == draw.number }.flatMap { coupon ->
        val picks = coupon.bets.groupBy({ ((it.outcomeId % 1000) / 3).toInt() }, { ((it.outcomeId % 1000) % 3).toInt() })
        draw.events.indices.fold(listOf(0)) { sets, i ->
            val event = draw.events[i]
            sets.flatMap { guessed -> picks[i].orEmpty().map { pick -> guessed + if (pick == event.result) 1 else 0 } }
        }
    }
    val fund = draw.moneyPool * BigDecimal("0.8")
    return data.totoPrizeFund.mapValues { (guessed, percent) ->
        val winners = guessedPerSet.count { it == guessed.toInt() }
        val share = money(fund * BigDecimal(percent) / BigDecimal(100))
        mapOf("prizeFund" to share.toPlainString(), "winningBetSetsCount" to winners,
            "winAmountPerUnit" to (if (winners == 0) BigDecimal.ZERO else share.divide(BigDecimal(winners), 2, RoundingMode.DOWN)).toPlainString(),
            "winningBetSetAmountsTotal" to (if (winners == 0) BigDecimal.ZERO else share).toPlainString())
    }
}

/** The insurance terms' texts, under the translation keys the terms page reads. */
private val INSURANCE_TERMS = mapOf(
    "insurance.heading" to "Bet insurance",
    "insurance.subheading_new" to "Insure a pending bet: if it loses, the insured part of the stake comes back.",
    "insurance.express_gather" to "Make a bet",
    "insurance.rules.heading" to "Terms",
    "insurance.rules.rule_1" to "What can be insured",
    "insurance.rules.rule_1_1" to "A pending sport bet of your own.",
    "insurance.rules.rule_2" to "The price",
    "insurance.rules.rule_2_1" to "The price grows with the odds and the share insured; it is taken from the balance.",
    "insurance.rules.rule_3" to "How much",
    "insurance.rules.rule_3_1" to "From 1 to 100% of the stake.",
    "insurance.rules.rule_3_2" to "A bet is insured once.",
    "insurance.rules.rule_3_3" to "A price that changed before you confirmed is refused.",
    "insurance.rules.rule_3_4" to "The balance must cover the price.",
    "insurance.rules.rule_3_5" to "Settled bets can't be insured.",
    "insurance.rules.rule_4" to "Payment",
    "insurance.rules.rule_4_1" to "A lost insured bet returns the insured share of the stake.",
    "insurance.rules.rule_4_2" to "A won bet is paid as usual.",
    "insurance.rules.rule_4_3" to "The insurance shows with the bet in my bets.",
    "insurance.rules.rule_4_4" to "The money comes to the main balance.",
)
