// Stand-in for the app's own server (see AppServer), area H (jobs 94-109): promotions, bonuses, loyalty, cashback, referrals and tourneys. Not part of the app.
package standin.server

import java.math.BigDecimal
import java.math.RoundingMode

/** A promotion card: the place tabs it shows under and the link its page opens. */
class PromoPromotion(
    val id: Long, val title: String, val description: String, val url: String, val weight: Int,
    val places: List<Long>, val product: Map<String, Any>, val mobileImage: String? = null,
)

/** A tourney of the list; [kind] "casino" opens its casino page, "sport" the RalviRo page. */
class PromoTourney(
    val id: Int, val name: String, val title: String, val type: String, val kind: String, val weight: Int,
    val prizeFund: Long, val currency: String, val startAt: Long, val endAt: Long,
    val scores: MutableMap<Long, Double> = mutableMapOf(),
    val participants: MutableSet<Long> = mutableSetOf(),
)

/** An active bonus of an account (`GET /api/v1/bonus`). */
class PromoBonus(
    val identifier: String, val type: String, val applicationType: String, var balance: Double,
    val rollingBalance: Double, val requiredRollingBalance: Double, val wager: Int, val createdAt: Long, val expirationDate: Long,
)

/** What area H keeps of one account: loyalty level and coins, bonuses, cashback, gifts, referral. */
class PromoAccount {
    var sportLevel = 3
    var coins = BigDecimal("250")
    var casinoLevelId = 2
    var casinoRating = 40.0
    var lastCashback = "12.50"
    /** A lost-bets cashback ready to take: uuid to amount. */
    var pendingCashback: Pair<String, BigDecimal>? = "cb-1" to BigDecimal("15.00")
    var selectedBonusType = "sport"
    var participating = false
    /** Until when the first-deposit bonus runs (epoch millis). */
    var firstDepositDeadline = System.currentTimeMillis() + 2 * 3_600_000L
    val bonuses = mutableListOf<PromoBonus>()
    var referralRegistered = false
    var referralSmsLeft = 3
    val referralSms = mutableListOf<String>()
    val referrals = mutableListOf<Map<String, Any>>()
}

/** What area H's routes keep. */
class PromoData {
    /** Area H's texts by translation domain; the routes add them to the shell's translations. */
    val texts: MutableMap<String, MutableMap<String, String>> = mutableMapOf(
        "messages" to mutableMapOf(
            "promo.place.sport" to "Sport", "promo.place.casino" to "Casino",
            "promo.product.sport" to "Sport", "promo.product.casino" to "Casino",
            "jackpot-brarono.rules" to "Jackpot rules",
            "jackpot-brarono.rules_item_1" to "The jackpot grows with every casino bet.",
            "jackpot-brarono.rules_item_2" to "It is drawn once an hour.",
            "jackpot-brarono.rules_item_3" to "Any casino player can win it.", "jackpot-brarono.rules_item_4" to "Bets from 1 EUR take part.",
            "jackpot-brarono.rules_item_5" to "The winner is told at once.", "jackpot-brarono.rules_item_6" to "The sum goes to the main balance.",
            "jackpot-brarono.rules_item_7" to "A new jackpot starts right away.", "jackpot-brarono.rules_item_8" to "Bonus money does not count.",
            "jackpot-brarono.rules_item_9" to "The rules may change.",
            "first_dep.250FS" to "250 free spins",
            "casino_2.tournament.reg_starts_in" to "Registration starts in",
            "casino_2.tournament.starts_in_2" to "Starts in",
            "casino_2.tournament.reg_in_process" to "Registration is open",
            "casino_2.tournament.in_process" to "Ends in",
            "casino_2.tournament.leaders.title" to "Leaderboard", "casino_2.tournament.leaders.winners" to "Winners",
            "casino_2.tournament.participate" to "Take part", "auth.sign_up" to "Sign up",
            "notification.you_in_tournament" to "You take part in the tourney", "casino_2.tournament.rules.title" to "Rules",
            "casino_2.tournament.no_games" to "Not open to your currency", "lottery.tournament.drawing_is_going" to "The draw is on",
            "casino_2.tournament.date_from" to "From {{date_from}}", "casino_2.tournament.date_to" to "to {{date_to}}", "goto_bets" to "Go to bets",
            "sport.tournament.collect_points" to "Collect points", "sport.tournament.get_point_for_each_bet" to "A point for each bet",
            "sport.tournament.get_points_equal_to_max_coefficient" to "Points equal to the odds",
            "sport.tournament.get_points_for_bets" to "Points for bets", "sport.tournament.get_points_for_each" to "Points for each",
            "sport.tournament.get_prizes" to "Get prizes", "sport.tournament.not_available_for_currency" to "Not open to your currency",
            "sport.tournament.place_bets" to "Place bets", "sport.tournament.points.description" to "Each accepted bet scores",
            "sport.tournament.points.header" to "Points", "sport.tournament.points.note" to "Bets from the minimum stake count",
            "sport.tournament.prize_fund" to "Prize fund", "sport.tournament.prize_fund_title" to "Prize fund",
            "sport.tournament.steps" to "How to take part", "sport.tournament.steps_conditions" to "Conditions",
            "sport.tournament.steps_description" to "Three steps to the prizes", "sport.tournament.your_place" to "Your place",
            "bonuses.sport" to "Sport bonus", "bonuses.freespin_real" to "Free spins", "bonuses.casino_exchange" to "Coins bonus",
            "bonus.additionalSport" to "Bet the bonus on accumulators",
            "bonuses.casino.tooltip.description.freespin_real" to "Wager x{{wager}}, payout up to {{payout}}",
            "cashback.zeroCoins" to "You have no coins yet", "cashback.stub" to "Place bets to earn coins",
            "cashback.help.yourRate" to "Your rate", "cashback.help.reachGoals" to "Reach goals to earn coins",
            "cashback.tab_sport_mobile" to "Sport", "cashback.tab_casino_mobile" to "Casino",
            "cashback.balance" to "Coins", "cashback.casino.not_available" to "Casino exchange opens at level 2",
            "cashback.convertWarning" to "Exchange {{coins}} coins for {{bonuses}}?",
            "cashback.coins.success" to "Coins exchanged",
            "casino.loyalty.message.minimal_cashback_points_amount_not_reached" to "Not enough coins for the exchange",
            "mission.gift.casino.casino_spin" to "Make 50 casino spins",
            "mission.gift.casino.profile_completing" to "Complete your profile",
        ),
        "promo" to mutableMapOf(
            "bonuses.make_deposit" to "Make your first deposit", "bonuses.stepsTitle" to "How to get it",
            "bonuses.receive_bonus_spa" to "Receive <0>100%</1> on your first deposit",
            "bonuses.get_bonus" to "Get bonus", "bonuses.title" to "Deposit", "bonuses.plase_bets" to "Place bets",
            "bonuses.withdraw" to "Withdraw", "bonuses.terms" to "Terms",
            "bonuses.term_1" to "The bonus is for new players.", "bonuses.term_2" to "One bonus per account.",
            "birthday.title" to "Birthday bonus", "birthday.info" to "A gift on your birthday",
            "birthday.rules.title" to "Rules", "birthday.rules.list1.item1" to "Fill in your date of birth.",
            "birthday.rules.list1.item2" to "The gift comes on the day.",
            "expressBuster.mainTitle" to "Express booster", "expressBuster.mainDescr" to "More events, bigger odds",
            "expressBuster.howItWorkTitle" to "How it works", "expressBuster.howItWorkLi1" to "Add 4 events",
            "expressBuster.howItWorkLi2" to "Odds from 1.3", "expressBuster.howItWorkLi3" to "Place the bet",
            "expressBuster.howItWorkLi4" to "Win", "expressBuster.howItWorkLi5" to "Get the boost",
            "expressBuster.bottomText" to "The boost is paid with the win",
            "combibonus.mainTitle" to "Combi bonus", "combibonus.termsDescr" to "Bet on virtual sports",
            "combibonus.bonusTitle" to "Up to 50%", "combibonus.inGame" to "Play", "payforever.register" to "Sign up",
            "combibonus.tableHeader.bets" to "Bets", "combibonus.tableHeader.bonus" to "Bonus",
            "combibonus.betsCount1" to "3", "combibonus.betsPercent1" to "5%",
            "combibonus.betsCount2" to "4", "combibonus.betsPercent2" to "10%",
            "buyback_rate.heading" to "Cash-out", "buyback_rate.steps.step_1" to "Place a bet",
            "buyback_rate.steps.step_2" to "Watch the match", "buyback_rate.steps.step_3" to "Sell the bet",
            "buyback_rate.steps.step_4" to "Get the money", "buyback_rate.how_it.header" to "How it works",
            "buyback_rate.how_it.paragraph_1" to "The offer follows the match.",
            "buyback_rate.how_it.paragraph_2" to "Accept it any time.", "buyback_rate.how_it.paragraph_3" to "The sum is paid at once.",
            "buyback_rate.tablet.sentence_1" to "Your bet", "buyback_rate.tablet.sentence_2" to "Cash-out offer",
            "buyback_rate.tablet.sentence_3" to "Paid", "buyback_rate.rules.heading" to "Cash-out rules",
            "buyback_rate.rules.item_1" to "Cash-out is offered on most bets.",
            "buyback_rate.rules.item_2" to "The offer may change.",
            "payforever_spa.header" to "Cash-out guarantee", "payforever_spa.title" to "We always pay",
            "payforever_spa.subtitle" to "About the guarantee", "payforever_spa.principles.header" to "Our principles",
            "payforever_spa.principles.item1.header" to "Honest", "payforever_spa.principles.item1.text" to "Every win is <0>paid</0>",
            "payforever_spa.principles.item2.header" to "Fast", "payforever_spa.principles.item2.text" to "Paid <0>in minutes</0>",
            "payforever_spa.principles.item3.header" to "Open", "payforever_spa.principles.item3.text" to "No <0>hidden</0> terms",
            "lloser.middle.betBtn" to "Place a bet", "payforever_spa.adv.item1" to "No limits",
            "payforever_spa.adv.item2" to "Any sport", "payforever_spa.adv.item3" to "Live and pre-match",
            "loyalty.title_mobile" to "Loyalty programme", "loyalty.description.title" to "Play and earn coins",
            "loyalty.description.text" to "Every bet brings coins", "loyalty.description.title2" to "How to take part",
            "loyalty.description.text2" to "Join and play", "loyalty.participate" to "Take part", "loyalty.my_status" to "My status",
            "loyalty.status.header.top" to "Statuses", "loyalty.status.header.bottom" to "Ten levels",
            "loyalty.status.table.head_1" to "Level", "loyalty.status.table.head_2" to "Freebet", "loyalty.status.table.head_3" to "Coins",
            "loyalty.status.table.level_1" to "Newbie", "loyalty.status.table.level_2" to "Amateur",
            "loyalty.status.table.level_3" to "Fan", "loyalty.status.table.level_4" to "Expert",
            "loyalty.status.table.level_5" to "Pro", "loyalty.status.table.level_6" to "Master",
            "loyalty.status.table.level_7" to "Champion", "loyalty.status.table.level_8" to "Star",
            "loyalty.status.table.level_9" to "Legend", "loyalty.status.table.level_10" to "Hall of fame",
            "loyalty.rules.title" to "Rules", "loyalty.rules.item_1" to "Coins are given for bets.",
            "loyalty.rules.item_2" to "Levels grow with achievements.",
            "loyalty.exchange.title" to "Coin exchange", "loyalty.exchange.btn" to "Exchange",
            "loyalty.start_page.title" to "Join the <0>loyalty programme</0>", "loyalty.start_page.subtitle" to "Coins and freebets for your bets",
            "loyalty.start_page.prize_1" to "<0>Coins</0> for every bet", "loyalty.start_page.prize_2" to "<0>Freebets</0> on each new level",
            "loyalty.start_page.prize_3" to "<0>Bonuses</0> for your coins", "loyalty.start_page.submit_btn" to "Take part",
            "landing.spring.heading" to "Spring welcome", "landing.spring.second" to "Up to 200 EUR",
            "landing.spring.third" to "and 100 free spins", "landing.spring.url" to "/profile/refill",
            "landing.spring.deposit" to "Make a deposit", "landing.spring.register" to "Sign up",
            "landing.spring.step1" to "Sign up", "landing.spring.step2" to "Deposit", "landing.spring.step3" to "Play",
            "landing.spring.rules" to "Rules", "landing.spring.rule1" to "For new players only.", "landing.spring.rule2" to "Wager x35.",
            "insuranceLanding.enjoyTheGameAndTheConfidenceToWin" to "Enjoy the game",
            "ref_promo.title" to "Referral programme",
            "ref_promo.slogan_2" to "Invite friends and earn from their bets",
            "ref_promo.up_to" to "up to",
            "ref_promo.percent" to "40%",
            "ref_promo.unlimited_profit" to "Unlimited profit",
            "ref_promo.how_it_works" to "How it works",
            "ref_promo.no_limit" to "No limits",
            "ref_promo.control_section" to "Everything under control",
            "ref_promo.participate" to "How to take part",
            "ref_promo.every_week" to "Paid every week",
            "ref_promo.any_questions" to "Any questions? Write to support",
            "ref_promo.register_on" to "Sign up",
            "ref_promo.fill_out" to "Fill in your profile",
            "ref_promo.deposit" to "Make a deposit",
            "ref_promo.accept_rules" to "Accept the rules",
            "ref_promo.btn_become" to "Become a partner",
            "ref_promo.1000_registrations" to "1000 sign-ups",
            "ref_promo.every_day" to "every day",
            "ref_promo.best_materials" to "The best materials",
            "ref_promo.from_bk" to "from the bookmaker",
            "ref_promo.extended_analytics" to "Extended analytics",
            "ref_promo.in_lk" to "in your account",
            "ref_promo.unique_link" to "Share your unique link",
            "ref_promo.become_ref" to "Your friend signs up",
            "ref_promo.all_bets" to "You earn from all bets",
            "ref_promo.send_promocodes" to "Send promo codes",
            "ref_promo.load_banners" to "Load banners",
            "ref_promo.share" to "Share in social networks",
            "ref_promo.observe_profit" to "Follow your profit",
        ),
    )

    val places = mutableListOf(
        mapOf("id" to 1L, "title" to "promo.place.sport", "icon" to "sport", "weight" to 10),
        mapOf("id" to 2L, "title" to "promo.place.casino", "icon" to "casino", "weight" to 5),
    )
    val promotions = mutableListOf(
        PromoPromotion(11, "First deposit", "100% up to 50 EUR", "/promo/bonuses", 30, listOf(1, 2), sport()),
        PromoPromotion(12, "Express booster", "Bigger odds on accumulators", "/promo/express_buster", 25, listOf(1), sport()),
        PromoPromotion(13, "Cash-out", "Sell your bet before the end", "/promo/cashout", 20, listOf(1), sport()),
        PromoPromotion(14, "Jackpot", "A jackpot every hour", "/promo/jackpot_brarono", 15, listOf(2), casino()),
        PromoPromotion(15, "Summer cup", "Our summer page", "/promo/summer-cup", 10, listOf(1, 2), sport()),
        PromoPromotion(16, "Loyalty programme", "Coins for every bet", "/promo/loyalty", 5, listOf(1, 2), sport()),
        PromoPromotion(17, "Birthday bonus", "A gift on your day", "/promo/birthday", 4, listOf(1, 2), sport()),
        PromoPromotion(18, "Combi bonus", "More for virtual accumulators", "/promo/combibonus", 3, listOf(1), sport()),
        PromoPromotion(19, "Cash-out guarantee", "We always pay", "/promo/payforever", 2, listOf(1), sport()),
        PromoPromotion(20, "Spring welcome", "A welcome pack for spring", "/newpromo/spring-welcome", 1, listOf(2), casino()),
        PromoPromotion(21, "Invite friends", "Earn with your friends", "/promo/referral-program", 0, listOf(1, 2), sport()),
    )
    /** Landing pages of `/newpromo/{name}`: payload texts are translation keys. */
    val landings = mutableMapOf<String, Map<String, Any?>>(
        "spring-welcome" to mapOf("mainHeadingText" to "landing.spring.heading", "secondHeading" to "landing.spring.second",
            "thirdHeading" to "landing.spring.third", "topImageSrcMobile" to null, "registerBtnUrl" to "landing.spring.url",
            "registerBtnAuth" to "landing.spring.deposit", "registerBtnNonAuth" to "landing.spring.register",
            "stepOneText" to "landing.spring.step1", "stepTwoText" to "landing.spring.step2", "stepThreeText" to "landing.spring.step3",
            "rulesHeading" to "landing.spring.rules", "rules" to listOf("landing.spring.rule1", "landing.spring.rule2")),
    )
    /** The first deposit's bonus: the most it adds, per currency (the side menu's offer, the timer's sum). */
    val firstDeposit = mutableMapOf("EUR" to "100", "USD" to "120", "GBP" to "90", "INR" to "9000")
    /** The site's own promotion pages (`/{lang}/promo/{name}`), shown in the app's web view. */
    val webPages = mutableMapOf("summer-cup" to "<html><body><h1>Summer cup</h1><p>Bet on the summer's matches and win a trip.</p></body></html>")
    var jackpot = 125_000

    val tourneys = mutableListOf(
        PromoTourney(1, "spring-spins", "Spring Spins", "tourney", "casino", 20, 5000, "EUR", daysFromNow(-1), daysFromNow(5),
            (1..12).associate { 2000L + it to 1000.0 - it * 60 }.toMutableMap()),
        PromoTourney(2, "lucky-draw", "Lucky Draw", "lottery", "casino", 10, 1000, "EUR", daysFromNow(-2), daysFromNow(3),
            mutableMapOf(2003L to 4.0, 2005L to 2.0)),
        PromoTourney(3, "football-cup", "Football Cup", "tourney", "sport", 15, 2000, "EUR", daysFromNow(-1), daysFromNow(6),
            mutableMapOf(2004L to 55.0, 2005L to 42.0)),
    )
    val nicknames = listOf("Ace", "Blaze", "Comet", "Dribbler", "Striker", "Falcon", "Gambit", "Hunter", "Ivy", "Joker", "Kestrel", "Lynx")
        .mapIndexed { i, name -> 2001L + i to name }.toMap(mutableMapOf())

    /** Casino loyalty levels (id, title, cashback points, rating). */
    val casinoLevels = listOf(
        Triple(1, "Bronze", 0 to 0), Triple(2, "Silver", 50 to 100), Triple(3, "Gold", 100 to 300),
    )
    /** Coins for one unit of money (sport payout) and the smallest exchange on the casino side. */
    var payoutRate = 10.0
    var casinoRate = 5.0
    var minCasinoExchange = 100

    val accounts = mutableMapOf<Long, PromoAccount>()
    fun of(account: Account): PromoAccount = accounts.getOrPut(account.id) {
        PromoAccount().apply {
            bonuses += PromoBonus("b-sport-1", "sport", "sport", 20.0, 40.0, 100.0, 5, daysFromNow(-3), daysFromNow(7))
            referrals += mapOf("externalId" to 70001L, "registeredAt" to isoDay(daysFromNow(-20)), "countEvents" to 14, "currency" to "EUR", "profit" to "12.40")
            referrals += mapOf("externalId" to 70002L, "registeredAt" to isoDay(daysFromNow(-3)), "countEvents" to 3, "currency" to "EUR", "profit" to "2.10")
            bonuses += PromoBonus("b-casino-1", "freespin_real", "casino", 10.0, 0.0, 350.0, 35, daysFromNow(-1), daysFromNow(5))
        }
    }

    companion object {
        private fun sport() = mapOf("id" to 1L, "title" to "promo.product.sport", "color" to "#2E7D32")
        private fun casino() = mapOf("id" to 2L, "title" to "promo.product.casino", "color" to "#6A1B9A")
        private fun daysFromNow(days: Int) = System.currentTimeMillis() + days * 86_400_000L
        fun isoDay(millis: Long): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(java.util.Date(millis))
    }
}

fun Routes.promo(server: AppServer) {
    val data = server.data.promo
    // Area H's texts join the shell's translations, domain by domain.
    for ((locale, domains) in server.data.shell.translations) {
        for ((domain, texts) in data.texts) domains[domain] = domains[domain].orEmpty() + texts
        // A tourney's name is the key of its title; its description and rules have keys of their own.
        domains["messages"] = domains["messages"].orEmpty() + data.tourneys.flatMap { t ->
            listOf(t.name to t.title, "tourney.${t.name}.description" to "Play the tourney's games and climb the board.",
                "tourney.${t.name}.rules" to "Every bet of 1 ${t.currency} or more scores points; the best scores share the prize fund.")
        }
    }
    fun Call.account(): Account? = server.data.accounts.of(this)
    fun unauthorized() = Answer(401, mapOf("error" to "unauthorized"))
    // A call that returns nothing gets an empty object: the app's Retrofit (2.9) fails a suspend call's 204 (no body).
    fun done() = emptyMap<String, Any>()

    // --- promotions and offer pages (94-98) ---
    get("/api/v3/bonus_banners") {
        mapOf("banners" to data.promotions.map { p ->
            mapOf("id" to p.id, "title" to p.title, "description" to p.description, "image" to "", "mobileImage" to p.mobileImage,
                "weight" to p.weight, "places" to data.places.filter { it["id"] in p.places }, "placeWeight" to p.weight,
                "product" to p.product, "url" to p.url)
        })
    }
    get("/api/v1/landing/get/by_url") {
        data.landings[value("url")]?.let { mapOf("payload" to it) } ?: Answer(404, mapOf("error" to "no such landing"))
    }
    get("/api/v1/bonus/first_deposit/info") {
        val currency = value("currency") ?: account()?.currency ?: "EUR"
        data.firstDeposit[currency]?.let { mapOf("currency" to currency, "amount" to it, "maxCoefficient" to 2.0) }
            ?: Answer(404, mapOf("error" to "no first deposit bonus in $currency"))
    }
    get("/{lang}/promo/{name}") {
        data.webPages[value("name")]?.let { Answer(200, it, "text/html; charset=utf-8") } ?: Answer(404, "<html><body>Not found</body></html>", "text/html; charset=utf-8")
    }
    get("/api/v1/notification/deadline") {
        val account = account() ?: return@get unauthorized()
        val promo = data.of(account)
        val sum = data.firstDeposit[account.currency] ?: "0"
        mapOf("timestamp" to promo.firstDepositDeadline / 1000, "text" to "first_dep.timer",
            "payload" to mapOf("time" to "${(promo.firstDepositDeadline - System.currentTimeMillis()).coerceAtLeast(0) / 1000}", "sum" to sum))
    }
    get("/api/v1/smart_banner") {
        val account = account() ?: return@get unauthorized()
        val promo = data.of(account)
        // The offer runs until its deadline for an account that holds no money yet (no deposit made).
        val active = account.balance.signum() == 0 && promo.firstDepositDeadline > System.currentTimeMillis()
        mapOf("bannerType" to if (active) "active_bonus_first_refill" else "none")
    }
    get("/api/v1/casino/jackpot") { mapOf("value" to data.jackpot, "currencyCode" to (value("currencyCode") ?: "EUR")) }

    // --- bonuses (100) and cashback (102) ---
    get("/api/v1/bonus") {
        val account = account() ?: return@get unauthorized()
        data.of(account).bonuses.map { b ->
            mapOf("identifier" to b.identifier, "balance" to b.balance, "rollingBalance" to b.rollingBalance,
                "requiredRollingBalance" to b.requiredRollingBalance, "status" to "active", "type" to b.type,
                "applicationType" to b.applicationType, "createdAt" to iso(b.createdAt), "expirationDate" to iso(b.expirationDate),
                "wager" to b.wager, "betCount" to null, "minBetCoefficient" to "1.5", "payout" to 100f)
        }
    }
    delete("/api/v1/bonus/{identifier}") {
        val account = account() ?: return@delete unauthorized()
        if (data.of(account).bonuses.removeIf { it.identifier == value("identifier") }) done()
        else Answer(404, mapOf("error" to "no such bonus"))
    }
    put("/api/v1/casino/user/bonus/cashback/{uuid}/activate") {
        val account = account() ?: return@put unauthorized()
        val promo = data.of(account)
        val cashback = promo.pendingCashback?.takeIf { it.first == value("uuid") } ?: return@put Answer(404, mapOf("error" to "no such cashback"))
        account.balance += cashback.second
        promo.lastCashback = cashback.second.toPlainString()
        promo.pendingCashback = null
        done()
    }

    // --- loyalty (99, 102-105) ---
    get("/api/v1/loyalty/user") {
        val account = account() ?: return@get unauthorized()
        val promo = data.of(account)
        mapOf("uncompleted_count" to 2, "active_points_amount" to promo.coins.toPlainString(), "loyalty_title" to "Fan",
            "user_loyalty_level" to promo.sportLevel, "cashback_point_charge_exchange_rate" to 1.0,
            "cashback_point_payout_exchange_rate" to data.payoutRate, "selectedBonusType" to promo.selectedBonusType)
    }
    put("/api/v1/loyalty/participate") {
        val account = account() ?: return@put unauthorized()
        data.of(account).participating = true
        // The settings the app reads next (area A's) tell that this user takes part now.
        @Suppress("UNCHECKED_CAST")
        val loyalty = server.data.shell.settings["loyalty"] as? Map<String, Any?> ?: emptyMap()
        server.data.shell.settings = server.data.shell.settings + ("loyalty" to loyalty + ("participate" to true))
        done()
    }
    get("/api/v1/loyalty/achievement/list") {
        mapOf("list" to listOf(
            achievement("first_bet", "Place your first bet", 1, 1.0, 1.0, true),
            achievement("express", "Win an accumulator", 1, 1.0, 1.0, true),
            achievement("deposit", "Deposit 100 EUR", 1, 100.0, 40.0, false),
            achievement("live", "Place 10 live bets", 10, 10.0, 3.0, false),
        ))
    }
    get("/api/v1/loyalty/cashback-point/get-rates") {
        mapOf("success" to true, "data" to mapOf(
            "charge_rates" to listOf(mapOf("currency_code" to "EUR", "rate" to 1.0)),
            "exchange_rates" to (1..10).map { mapOf("currency_code" to "EUR", "rate" to data.payoutRate - it * 0.5, "level" to it) },
        ))
    }
    get("/api/v1/dradalor/info-loyalty") {
        mapOf("data" to mapOf(
            "achievement" to (1..10).associate { "$it" to "${it * 2} EUR" },
            "level" to (1..10).associate { "$it" to "${it * 5} EUR" },
        ))
    }
    post("/api/v1/loyalty/cashback-point/payout") {
        val account = account() ?: return@post unauthorized()
        val promo = data.of(account)
        val points = value("points")?.toBigDecimalOrNull() ?: return@post Answer(400, mapOf("success" to false, "error" to "points required"))
        if (points <= BigDecimal.ZERO || points > promo.coins) {
            return@post Answer(400, mapOf("success" to false, "error" to "Not enough coins"))
        }
        promo.coins -= points
        account.balance += points.divide(BigDecimal(data.payoutRate), 2, RoundingMode.HALF_DOWN)
        mapOf("success" to true)
    }
    get("/api/v1/casino/loyalty/user_info") {
        val account = account() ?: return@get unauthorized()
        val promo = data.of(account)
        mapOf("currentLevelId" to promo.casinoLevelId, "nextLevelId" to promo.casinoLevelId + 1, "rating" to promo.casinoRating,
            "lastCashback" to promo.lastCashback,
            "quests" to listOf(
                mapOf("type" to "casino_spin", "actionCountPerformed" to 12, "actionCountToFinish" to 50),
                mapOf("type" to "profile_completing", "actionCountPerformed" to 1, "actionCountToFinish" to 1),
            ),
            "pendingBonuses" to listOfNotNull(promo.pendingCashback?.let {
                mapOf("uuid" to it.first, "amount" to it.second.toPlainString(), "type" to "cashback")
            }))
    }
    get("/api/v1/casino/loyalty/level") {
        mapOf("casinoLoyaltyLevelList" to data.casinoLevels.map { (id, title, points) ->
            mapOf("id" to id, "title" to title, "translationKey" to "casino.loyalty.$id", "level" to id,
                "levelCashbackPoints" to points.first, "rating" to points.second, "wager" to 10, "wageringPeriod" to 7,
                "exchangeRateList" to listOf(mapOf("rate" to data.casinoRate, "currency" to "EUR")))
        })
    }
    put("/api/v1/casino/loyalty/bonus/exchange") {
        val account = account() ?: return@put unauthorized()
        val promo = data.of(account)
        val points = value("points")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (points < BigDecimal(data.minCasinoExchange) || points > promo.coins) {
            return@put Answer(400, mapOf("success" to false, "error" to "minimal_cashback_points_amount_not_reached"))
        }
        promo.coins -= points
        val amount = points.divide(BigDecimal(data.casinoRate), 2, RoundingMode.HALF_DOWN).toDouble()
        promo.bonuses += PromoBonus("b-casino-${promo.bonuses.size + 2}", "casino_exchange", "casino", amount, 0.0, amount * 10,
            10, System.currentTimeMillis(), System.currentTimeMillis() + 7 * 86_400_000L)
        done()
    }

    // --- tourneys (107-109) ---
    get("/api/v1/events") {
        mapOf("elements" to data.tourneys.map { t ->
            mapOf("id" to t.id, "name" to t.name, "type" to t.type, "prizeFund" to mapOf("count" to t.prizeFund, "type" to t.currency),
                "badges" to emptyList<String>(), "weight" to t.weight, "image" to "", "startAt" to iso(t.startAt), "endAt" to iso(t.endAt),
                "registrationStartAt" to null, "productType" to if (t.kind == "sport") "Sport" else "Casino",
                "link" to if (t.kind == "sport") "/promo/tournaments/${t.name}" else "/casino/tournaments/${t.name}")
        })
    }
    get("/api/v1/casino/tourneys/{name}/detail") {
        val t = data.tourneys.firstOrNull { it.name == value("name") && it.kind == "casino" } ?: return@get Answer(404, mapOf("error" to "no such tourney"))
        val me = account()?.let { a -> t.scores[a.id]?.let { a to it } }
        mapOf("title" to t.name, "description" to "tourney.${t.name}.description",
            "secondDescription" to null, "ThirdDescription" to null, "organizer" to "brarono", "theme" to t.type.let { if (it == "lottery") "lottery" else "casino" },
            "landingImage" to "", "rules" to "tourney.${t.name}.rules",
            "settings" to mapOf("hidePrizes" to false, "prizePool" to mapOf("count" to t.prizeFund, "type" to t.currency),
                "badges" to emptyList<String>(), "checkCurrency" to false, "broadcast" to null, "productTypeList" to null,
                "needConfirmation" to true, "userListId" to t.id, "registrationStartDate" to null, "enabledCurrencies" to null),
            "prizes" to prizes(t), "games" to listOf(
                mapOf("id" to 9001, "image" to "", "name" to "Book of Stars", "hasDemo" to true, "externalId" to "bos", "source" to "demo", "productType" to "Casino"),
            ),
            "leaderboard" to board(data, t).take(10).map { it + mapOf("betAmount" to 1.0, "currency" to t.currency, "tourneyId" to t.id) },
            "winners" to emptyList<Any>(), "startDate" to iso(t.startAt), "endDate" to iso(t.endAt),
            "userScore" to me?.let { (a, score) -> mapOf("userId" to a.id, "username" to a.login, "nickname" to a.login,
                "place" to board(data, t).indexOfFirst { it["userId"] == a.id } + 1, "points" to score) },
            "media" to null)
    }
    put("/api/v1/casino/tourneys/{name}/participate") {
        val account = account() ?: return@put unauthorized()
        val t = data.tourneys.firstOrNull { it.name == value("name") } ?: return@put Answer(404, mapOf("error" to "no such tourney"))
        t.participants += account.id
        t.scores.putIfAbsent(account.id, 0.0)
        done()
    }
    get("/api/v1/casino/tourneys/{name}/leaderboard") { leaderboardPage(data, this) }
    get("/api/v1/tournaments/{name}/leaderboard") { leaderboardPage(data, this) }
    get("/api/v1/casino/tourneys/{name}/winners") {
        mapOf("items" to emptyList<Any>(), "page" to 1, "totalPages" to 0, "totalElements" to 0)
    }
    get("/api/v1/tournaments/sport/get") {
        val t = data.tourneys.firstOrNull { it.name == value("name") && it.kind == "sport" } ?: return@get Answer(404, mapOf("error" to "no such tourney"))
        val me = account()?.let { a -> t.scores[a.id]?.let { a to it } }
        mapOf("media" to mapOf("name" to t.name, "description" to "tourney.${t.name}.description",
                "rules" to "tourney.${t.name}.rules", "image" to null),
            "prizePool" to mapOf("type" to t.currency, "translateKey" to null, "count" to t.prizeFund, "image" to null),
            "prizeList" to prizes(t), "leaderboard" to board(data, t).take(10).map { it + mapOf("betAmount" to 1.0, "currency" to t.currency, "tourneyId" to t.id) },
            "terms" to mapOf("hideSteps" to false, "startAt" to iso(t.startAt), "endAt" to iso(t.endAt), "couponType" to "express",
                "minBetAmount" to 1.0, "minFinalCoefficient" to 2.0, "rate" to null),
            "currencyList" to listOf(t.currency), "needConfirmation" to true, "userListId" to t.id.toLong(), "scoreMethod" to "points",
            "userScore" to me?.let { (a, score) -> mapOf("userId" to a.id, "username" to a.login, "place" to board(data, t).indexOfFirst { it["userId"] == a.id } + 1, "points" to score) },
            "theme" to "tournament")
    }
    put("/api/v1/user/list/{userListId}") {
        val account = account() ?: return@put unauthorized()
        val t = data.tourneys.firstOrNull { it.id.toString() == value("userListId") } ?: return@put Answer(404, mapOf("error" to "no such list"))
        t.participants += account.id
        t.scores.putIfAbsent(account.id, 0.0)
        done()
    }

    // --- gifts (101) ---
    // The free bets and promo codes themselves are area E's (BettingData); refusing a free bet drops it.
    put("/api/v3/user/dradalor/reject") {
        val account = account() ?: return@put unauthorized()
        if (server.data.betting.freebets.removeIf { it.accountId == account.id && it.id.toString() == value("id") }) done()
        else Answer(404, mapOf("error" to "no such freebet"))
    }

    // --- referral programme (106) ---
    get("/api/v1/referral-program/info") {
        val account = account() ?: return@get unauthorized()
        val promo = data.of(account)
        mapOf("registered" to promo.referralRegistered, "registrationAvailable" to true,
            "invite" to mapOf("countAvailableSms" to promo.referralSmsLeft),
            "data" to if (promo.referralRegistered) mapOf("referralLink" to "${server.url}/spa?ref=${account.id}") else null)
    }
    post("/api/v1/referral-program/registration") {
        val account = account() ?: return@post unauthorized()
        if (value("agree") != "true") return@post Answer(400, mapOf("error" to "the terms must be accepted"))
        data.of(account).referralRegistered = true
        done()
    }
    post("/api/v1/referral-program/invite/sms") {
        val account = account() ?: return@post unauthorized()
        val promo = data.of(account)
        fun refused(code: String, message: String) = Answer(400, mapOf("errors" to listOf(mapOf("type" to "sms", "code" to code, "message" to message))))
        val phone = value("phoneNumber")?.takeIf { it.count(Char::isDigit) >= 7 } ?: return@post refused("phone", "Wrong phone number")
        if (promo.referralSmsLeft <= 0) return@post refused("limit", "No invitations left")
        if (phone in promo.referralSms) return@post refused("sent", "This number has been invited already")
        promo.referralSmsLeft--
        promo.referralSms += phone
        done()
    }
    get("/api/v1/referral-program/banners") {
        mapOf("banners" to listOf(mapOf("path" to "/static/ref-300x250.png", "size" to "300x250"), mapOf("path" to "/static/ref-728x90.png", "size" to "728x90")),
            "sizes" to listOf("300x250", "728x90"))
    }
    get("/api/v1/referral-program/history") {
        val account = account() ?: return@get unauthorized()
        val promo = data.of(account)
        // Pages count from 0, as the statistics' paging asks for them (the info's totals ask for page 1 of size 1).
        val page = value("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val size = value("size")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val from = value("dateFrom").orEmpty()
        val to = value("dateTo").orEmpty().ifEmpty { "9999" }
        val shown = promo.referrals.filter { (it["registeredAt"] as String).take(10) in from..to }
        val profit = promo.referrals.sumOf { BigDecimal(it["profit"] as String) }
        mapOf("totalProfit" to profit.toPlainString(), "balance" to profit.toPlainString(), "count" to shown.size,
            "referrals" to shown.drop(page * size).take(size))
    }
}

/** A time as the app's API Gson reads dates: ISO 8601 in UTC. */
/** A date as the app's Gson reads it (its DateTypeAdapter: `yyyy-MM-dd HH:mm:ss`, local time). */
private fun iso(millis: Long): String = PromoData.isoDay(millis)

private fun achievement(type: String, text: String, count: Int, total: Double, current: Double, completed: Boolean) =
    mapOf("type" to type, "image" to null, "labelTranslate" to text, "description" to text, "count" to count,
        "totalAmount" to total, "currentAmount" to current, "completed" to completed)

private fun prizes(t: PromoTourney) = listOf(50, 30, 20).mapIndexed { i, share ->
    mapOf("place" to i + 1, "count" to "${t.prizeFund * share / 100}", "type" to t.currency, "range" to null)
}

/** The tourney's board, best score first: userId, nickname, score, place and prize. */
private fun board(data: PromoData, t: PromoTourney): List<Map<String, Any?>> =
    t.scores.entries.sortedByDescending { it.value }.mapIndexed { i, (id, score) ->
        mapOf("userId" to id, "nickname" to (data.nicknames[id] ?: "player$id"), "score" to score,
            "prize" to prizes(t).getOrNull(i))
    }

private fun leaderboardPage(data: PromoData, call: Call): Any {
    val t = data.tourneys.firstOrNull { it.name == call.value("name") } ?: return Answer(404, mapOf("error" to "no such tourney"))
    val page = call.value("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
    val size = call.value("itemsOnPage")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
    val all = board(data, t)
    return mapOf("leaderboard" to all.drop((page - 1) * size).take(size), "page" to page,
        "totalPages" to (all.size + size - 1) / size, "totalElements" to all.size)
}
