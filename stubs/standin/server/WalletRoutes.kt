// Stand-in for the app's own server (see AppServer), area G (jobs 79-93): payment methods with their fields, refills, payouts and transfers. Not part of the app.
package standin.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** One field of a method's form, as the app's wallet Field reads it (`attr` holds min, max, placeholder ...). */
class WalletField(
    val name: String,
    val type: String,
    val title: String,
    val attr: List<Map<String, String>> = emptyList(),
    val value: String? = null,
    val options: List<Map<String, String>>? = null,
    val hide: Boolean? = null,
    val quickTips: List<Map<String, Any>>? = null,
)

/** A method's form: where the app posts it and its fields. */
class WalletForm(val action: String, val fieldList: List<WalletField>, val method: String = "POST", val description: List<Map<String, Any>>? = null)

/**
 * A refill method. [flow] is what the stand-in does with a refill through it: "instant" credits the
 * balance at once, "redirect" answers with the payment page, "offline" with instructions,
 * "template" with bank requisites, "p2p" with peers to pay.
 */
class RefillMethodEntry(
    val name: String,
    val type: String,
    val title: String,
    val paymentRouteId: String,
    val form: WalletForm?,
    val text: String? = null,
    @Transient val flow: String = "instant",
)

class PayoutMethodEntry(val name: String, val title: String, val payoutRouteId: String, val type: String, val form: WalletForm?)

/** A refill that was asked for: pending until paid, then success (the balance got the amount) or failed. */
class Refill(val id: Long, val accountId: Long, val method: String, val amount: BigDecimal, var status: String = "pending", var packetId: Int? = null) {
    /** The user saw its result. */
    var seen = false
}

/** A peer's part of a P2P payout: the peer pays it to the user, who then says whether the money came. */
class SubPayout(val id: Long, val amount: BigDecimal, val cardHolder: String, val details: String, var status: String = "paid")

/**
 * A payout the user asked for: its amount leaves the balance at once and comes back when it is
 * declined. One that needs confirmation waits for the code the stand-in "sends" ([code]), with
 * [retryCount] wrong codes allowed.
 */
class Payout(
    val id: Long, val accountId: Long, val method: String, val amount: BigDecimal, val details: String,
    var status: String, val created: String, val subPayouts: MutableList<SubPayout> = mutableListOf(),
) {
    val code: String get() = id.toString().takeLast(4)
    var retryCount = 3
    var sendCount = 0
}

/** A peer's part of a P2P refill: the user pays it to the peer's card ("unpaid", "paid", "canceled"). */
class RefillPeer(val transactionId: Long, val amount: BigDecimal, val cardNumber: String, val comment: String, var status: String = "unpaid")

/** A P2P refill; [expireAt] is Moscow wall-clock time as the app reads it. */
class P2pRefill(val refill: Refill, val peers: List<RefillPeer>, val expireAt: java.time.LocalDateTime)

/** Money sent to another player. */
class Transfer(val from: Long, val to: Long, val amount: BigDecimal)

/** A dispute about a P2P sub-payout the user did not receive. */
class Dispute(val id: Long, val subPayoutId: Long, val text: String, val fileName: String?)

/** A refill packet (a bonus on a deposit), with the rewards and the refill condition the app reads. */
class Packet(
    val id: Int,
    val title: String,
    val frontTitle: String,
    val description: String,
    val minDeposit: Map<String, Double>,
    val rewards: List<Map<String, Any>>,
    val promoCode: String? = null,
    val private: Boolean = false,
    var available: Boolean = !private,
)

/** What area G's routes keep. */
class WalletData {
    val refillMethods = mutableListOf(
        RefillMethodEntry("visa", "form", "Visa / Mastercard", "101", WalletForm(REFILL_ACTION, listOf(
            amountField(10, 5000, quickTips = listOf(20, 50, 100)),
            WalletField("cardHolder", "text", "Card holder"),
        ))),
        RefillMethodEntry("instant_bank", "form", "Instant bank", "102", WalletForm(REFILL_ACTION, listOf(amountField(5, 1000)))),
        RefillMethodEntry("skrill", "form", "Skrill", "103", WalletForm(REFILL_ACTION, listOf(amountField(10, 3000))), flow = "redirect"),
        RefillMethodEntry("cash_office", "form", "Cash desk", "104", WalletForm(REFILL_ACTION, listOf(amountField(20, 2000))), flow = "offline"),
        RefillMethodEntry("bank_info", "text", "Bank transfer", "105", null, text = "Transfer to IBAN CY00 0000 0000 0000, reference: your login."),
        RefillMethodEntry("papara", "form", "Papara", "106", WalletForm(REFILL_ACTION, listOf(amountField(10, 2000))), flow = "template"),
        RefillMethodEntry("qr_bank", "form", "Bank by QR", "107", WalletForm(REFILL_ACTION, listOf(amountField(10, 2000)), description = listOf(
            mapOf("type" to "requisite", "position" to TOP, "name" to "IBAN", "value" to "CY17 0020 0128 0000 0012 0052 7600", "is_copyable" to true),
            mapOf("type" to "qr_code", "position" to TOP, "content" to "IBAN:CY17002001280000001200527600"),
            mapOf("type" to "qr_code", "position" to TOP, "content" to "IBAN:CY17002001280000001200527601"),
            mapOf("type" to "video", "position" to TOP, "url" to "/video/refill-by-qr"),
            mapOf("type" to "video", "position" to TOP, "url" to "/video/refill-by-qr-app"),
        ))),
        RefillMethodEntry("p2p_peers", "form", "P2P transfer", "108", WalletForm(REFILL_ACTION, listOf(amountField(20, 3000))), flow = "p2p"),
    )
    /** Other players (not logged in here) whom a transfer reaches, by login or id. */
    val otherPlayers = mutableListOf(Account(id = 1002, login = "friend", password = "secret34", firstName = "Maria", lastName = "Friend"))
    /** Money sent to other players. */
    val transfers = mutableListOf<Transfer>()
    /** The popup offering to cancel the pending bonus of a player who leaves the refill list; who has seen it. */
    var bonusPopup = "Cancel your welcome bonus?" to "You made no deposit yet. Leave the refill and give up the welcome bonus?"
    val bonusPopupSeen = mutableSetOf<Long>()
    /** P2P refills: peers the user pays in parts, until [P2pRefill.expireAt]. */
    val p2pRefills = mutableListOf<P2pRefill>()
    val payoutMethods = mutableListOf(
        PayoutMethodEntry("bank_card", "Bank card", "201", "form", WalletForm(PAYOUT_ACTION, listOf(
            amountField(10, 1000, name = "payout[amount]"), WalletField("payout[account]", "text", "Card or account number"),
        ))),
        PayoutMethodEntry("skrill", "Skrill e-wallet", "202", "form", WalletForm(PAYOUT_ACTION, listOf(
            amountField(5, 2000, name = "payout[amount]"), WalletField("payout[email]", "email", "Skrill e-mail"),
        ))),
        PayoutMethodEntry("p2p_card", "P2P to card", "203", "form", WalletForm(PAYOUT_ACTION, listOf(
            amountField(20, 3000, name = "payout[amount]"), WalletField("payout[account]", "text", "Card number"),
        ))),
    )
    val payouts = mutableListOf<Payout>()
    val disputes = mutableListOf<Dispute>()

    /** Payout methods whose payouts wait for a confirmation code, and the P2P ones (paid by peers in parts). */
    val confirmedByCode = mutableSetOf("skrill")
    val peerToPeer = mutableSetOf("p2p_card")
    val refills = mutableListOf<Refill>()
    val packets = mutableListOf(
        Packet(1, "packets.welcome.title", "packets.welcome.front", "packets.welcome.description",
            mapOf("EUR" to 20.0), listOf(mapOf("type" to "sports_bonus_deposit_percent", "wager" to 5, "depositPercent" to 100))),
        Packet(2, "packets.spins.title", "packets.spins.front", "packets.spins.description",
            mapOf("EUR" to 50.0), listOf(mapOf("type" to "freespin", "wager" to 0, "freespinsCount" to 50))),
        Packet(3, "packets.gold.title", "packets.gold.front", "packets.gold.description",
            mapOf("EUR" to 30.0), listOf(mapOf("type" to "casino_bonus_deposit_percent", "wager" to 10, "depositPercent" to 150)),
            promoCode = "GOLD150", private = true),
    )

    /** Area G's texts by translation domain; the routes add them to the shell's translations. */
    val texts: MutableMap<String, MutableMap<String, String>> = mutableMapOf(
        "messages" to mutableMapOf(
            "payout_method.cashier_title" to "Wallet",
            "refill.completeRefill.sportFirstRefill" to "Your first deposit is on your balance. Good luck!",
            "refill.completeRefill.sportSecondaryRefill" to "The deposit is on your balance.",
            "refill.completeRefill.casinoFirstRefill" to "Your first deposit is on your balance. Good luck in the casino!",
            "refill.completeRefill.casinoSecondaryRefill" to "The deposit is on your balance.",
            "refill_status_modal.failure_text" to "The deposit did not go through. No money was taken.",
            "bonuses.packets.bonus_on_deposit" to "Bonus on deposit %deposit_number%",
            "packets.welcome.title" to "Welcome packet", "packets.welcome.front" to "Up to 100% on your deposit",
            "packets.welcome.description" to "100% on a deposit from %min_deposit%",
            "packets.spins.title" to "Spins packet", "packets.spins.front" to "50 free spins",
            "packets.spins.description" to "50 free spins on a deposit from %min_deposit%",
            "packets.gold.title" to "Gold packet", "packets.gold.front" to "150% on your deposit",
            "packets.gold.description" to "150% on a deposit from %min_deposit%",
            // The labels that the packet info sheet (app.refill.info.buildInfoPairs) reads for these packets.
            "bonuses.packets.info.bonus.min_deposit_sum" to "Minimum deposit",
            "bonuses.packets.info.bonus.bonus_on_sum_of_deposit" to "Bonus on the deposit",
            "bonuses.packets.info.bonus.payout" to "Payout", "bonuses.packets.info.bonus.wager_on_bonus" to "Wager on the bonus",
            "bonuses.packets.info.bonus.wagering_bonus" to "Wagered on",
            "bonuses.packets.info.bonus.wagering_casino_bonus" to "Casino games", "bonuses.packets.info.bonus.wagering_sport_bonus" to "Sport bets",
            "bonuses.packets.info.freespins.title" to "Free spins", "bonuses.packets.info.freespins.wager_on_freespins" to "Wager on the free spins",
            "bonuses.packets.info.conditions" to "Conditions",
            "payout.created" to "Your payout is on its way.", "payout.to_history" to "Payout history",
            "payout_channel.bank_card" to "Bank card", "payout_channel.skrill" to "Skrill", "payout_channel.p2p_card" to "P2P to card",
        ),
    )

    /**
     * The feature-flag service's features by key, each its on/off value (GrowthBook's SDK reads it as
     * the feature's `defaultValue`); the wallet's web tab replaces the refill tab while `open_webview` is on.
     */
    val features: MutableMap<String, Any?> = mutableMapOf("open_webview" to false)
    /** The TXT records that the web landing's DNS-over-HTTPS resolver answers, by name: the web wallet's page on this server. */
    val dnsRecords = mutableMapOf("wallet.web.brarono" to "/web-wallet")
    /** The SSO tokens handed out, each to the account it signs in on the site's pages. */
    val ssoTokens = mutableMapOf<String, Long>()

    /** The packet each account chose for its next deposit. */
    val currentPacket = mutableMapOf<Long, Int?>()
    private var nextId = 5001L

    fun newId() = nextId++

    companion object {
        const val REFILL_ACTION = "/api/v1/finance/refill/create"
        const val PAYOUT_ACTION = "/api/v1/finance/payout/create"
        val TOP = mapOf("vertical" to "top", "horizontal" to "left")

        fun amountField(min: Int, max: Int, quickTips: List<Int> = emptyList(), name: String = "amount") = WalletField(
            name, "number", "Amount",
            attr = listOf(mapOf("key" to "min", "value" to "$min"), mapOf("key" to "max", "value" to "$max")),
            quickTips = quickTips.mapIndexed { i, v -> mapOf("isDefault" to (i == 0), "key" to "tip$i", "value" to v.toDouble()) }.ifEmpty { null },
        )
    }
}

fun Routes.wallet(server: AppServer) {
    val data = server.data.wallet
    val accounts = server.data.accounts
    // Area G's texts join the shell's translations, domain by domain.
    for ((_, domains) in server.data.shell.translations) {
        for ((domain, texts) in data.texts) domains[domain] = domains[domain].orEmpty() + texts
    }

    get("/api/v1/finance/refill/method-form") {
        accounts.of(this) ?: return@get unauthorized()
        // A method's videos play from this server's pages: their addresses get its origin.
        val methods = com.google.gson.Gson().toJsonTree(data.refillMethods).asJsonArray
        methods.mapNotNull { it.asJsonObject.getAsJsonObject("form")?.getAsJsonArray("description") }.flatten()
            .map { it.asJsonObject }.filter { it["type"].asString == "video" && it["url"].asString.startsWith("/") }
            .forEach { it.addProperty("url", server.url + it["url"].asString) }
        mapOf("refillMethodList" to methods)
    }
    // A refill method's video instructions: a page with the video player (the video itself is not served).
    get("/video/{name}") {
        Answer(200, "<html><body><h1>How to refill</h1><video controls src=\"/static/${value("name")}.mp4\"></video></body></html>", "text/html")
    }
    get("/api/v1/finance/refill/get-plank") { mapOf("plank" to null) }
    get("/api/v1/finance/payout/get-plank") { mapOf("plank" to null) }
    post(WalletData.REFILL_ACTION) {
        val account = accounts.of(this) ?: return@post unauthorized()
        val fields = (json as? JsonObject)?.getAsJsonArray("data")?.associate { it.asJsonObject["name"].asString to it.asJsonObject["value"].asString }
            ?: form.mapValues { it.value.first() }
        val method = data.refillMethods.firstOrNull { it.paymentRouteId == value("paymentRouteId") }
            ?: return@post Answer(422, mapOf("message" to "Unknown payment method"))
        val amount = fields["amount"]?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)
        val limits = method.form?.fieldList?.firstOrNull { it.name == "amount" }?.attr.orEmpty().associate { it["key"] to it["value"] }
        if (amount == null || amount < BigDecimal(limits["min"] ?: "0") || amount > BigDecimal(limits["max"] ?: "1000000")) {
            return@post Answer(422, mapOf("message" to "The amount is out of the method's limits", "errors" to listOf(mapOf("message" to "Amount: ${limits["min"]} to ${limits["max"]}"))))
        }
        val refill = Refill(data.newId(), account.id, method.name, amount, packetId = data.currentPacket[account.id])
        data.refills += refill
        when (method.flow) {
            "instant" -> {
                credit(server, account, refill)
                mapOf("payload" to null)
            }
            "redirect" -> mapOf("payload" to mapOf("type" to "redirect", "url" to "${server.url}/pay/${refill.id}"))
            "offline" -> mapOf("payload" to mapOf("type" to "offline", "text" to "Pay ${amount.toPlainString()} ${account.currency} at any cash desk, code ${refill.id}."))
            "template" -> mapOf("payload" to template("paparaMt", "bankName" to "Papara", "walletNumber" to "PA-1040 ${refill.id}", "walletOwner" to "Brarono Ltd"))
            "p2p" -> {
                val half = amount.divide(BigDecimal(2), 2, RoundingMode.DOWN)
                val p2p = P2pRefill(refill, listOf(
                    RefillPeer(data.newId(), half, "4400 1122 3344 5566", "Maria K."), RefillPeer(data.newId(), amount - half, "5500 6677 8899 0011", "Ivan P."),
                ), java.time.LocalDateTime.now(java.time.ZoneId.of("Europe/Moscow")).plusMinutes(30).withNano(0))
                data.p2pRefills += p2p
                mapOf("payload" to p2pPayload(p2p, account.currency))
            }
            else -> mapOf("payload" to null)
        }
    }
    // The refill result popup is seen: the refill is no longer announced.
    get("/api/v1/user/popup/hide/{user_id}/{refill_id}") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val refill = data.refills.firstOrNull { it.id.toString() == value("refill_id") && it.accountId == account.id }
            ?: return@get Answer(404, mapOf("message" to "No such refill"))
        refill.seen = true
        Answer(204, null)
    }
    // Payouts: the methods, a payout (the balance falls at once), its confirmation code, the history.
    get("/api/v1/finance/payout/method-form") {
        accounts.of(this) ?: return@get unauthorized()
        mapOf("payoutMethodList" to data.payoutMethods)
    }
    post(WalletData.PAYOUT_ACTION) {
        val account = accounts.of(this) ?: return@post unauthorized()
        val fields = (json as? JsonObject)?.getAsJsonArray("data")?.associate { it.asJsonObject["name"].asString to it.asJsonObject["value"].asString }.orEmpty()
        val method = data.payoutMethods.firstOrNull { it.payoutRouteId == value("payoutRouteId") }
            ?: return@post Answer(422, mapOf("message" to "Unknown payout method"))
        val amountField = method.form?.fieldList?.first { it.type == "number" }!!
        val amount = fields[amountField.name]?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)
        if (amount == null || amount <= BigDecimal.ZERO || amount > account.balance) {
            return@post Answer(422, mapOf("message" to "Not enough money", "errors" to listOf(mapOf("property" to amountField.name, "message" to "The amount is more than your balance"))))
        }
        val details = fields.filterKeys { it != amountField.name }.values.joinToString(", ")
        val confirm = method.name in data.confirmedByCode
        val payout = Payout(data.newId(), account.id, method.name, amount, details, if (confirm) "need_confirmation" else "in_work",
            java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
        if (method.name in data.peerToPeer) {
            val half = amount.divide(BigDecimal(2), 2, RoundingMode.DOWN)
            payout.subPayouts += SubPayout(data.newId(), half, "Maria K.", "Bank A, card *4411")
            payout.subPayouts += SubPayout(data.newId(), amount - half, "Ivan P.", "Bank B, card *7302")
            payout.status = "paid"
        }
        data.payouts += payout
        account.balance -= amount
        server.publishBalance(account)
        if (confirm) mapOf("payoutId" to payout.id.toString(), "needConfirmation" to true)
        else mapOf("payoutId" to payout.id.toString(), "needConfirmation" to false, "message" to "payout.created", "buttonText" to "payout.to_history")
    }
    get("/api/v1/payout/list.json") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val mine = data.payouts.filter { it.accountId == account.id }.asReversed()
        val page = (value("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        mapOf("items" to mine.drop((page - 1) * 20).take(20).map { payoutJson(it) }, "offset" to (page - 1) * 20, "limit" to 20, "total" to mine.size)
    }
    post("/api/v1/payout/{id}/decline.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val payout = data.payouts.firstOrNull { it.id.toString() == value("id") && it.accountId == account.id }
            ?: return@post Answer(404, mapOf("message" to "No such payout"))
        if (payout.status !in setOf("need_confirmation", "in_work")) return@post Answer(422, mapOf("message" to "The payout can't be declined now"))
        payout.status = "declined"
        account.balance += payout.amount
        server.publishBalance(account)
        mapOf("status" to "declined")
    }
    get("/api/v1/payout/confirmation/{file}") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val payout = data.payouts.firstOrNull { "${it.id}.json" == value("file") && it.accountId == account.id }
            ?: return@get Answer(404, mapOf("message" to "No such payout"))
        payout.sendCount++
        payoutJson(payout)
    }
    post("/api/v1/payout/confirmation/send.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val payout = data.payouts.firstOrNull { it.id.toString() == value("id") && it.accountId == account.id }
            ?: return@post Answer(404, mapOf("message" to "No such payout"))
        payout.sendCount++
        payoutJson(payout)
    }
    post("/api/v1/payout/confirmation/verify.json") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val payout = data.payouts.firstOrNull { it.id.toString() == value("id") && it.accountId == account.id && it.status == "need_confirmation" }
            ?: return@post Answer(404, mapOf("message" to "No payout waits for a code"))
        if (value("code") == payout.code) {
            payout.status = "in_work"
        } else if (--payout.retryCount == 0) {
            // The attempts are used up: the payout is declined and its money returns.
            payout.status = "confirmation_failed"
            account.balance += payout.amount
            server.publishBalance(account)
        }
        mapOf("success" to (payout.status == "in_work"), "retry_count" to payout.retryCount)
    }
    // P2P payouts: the user says a peer's part came, or opens a dispute about it.
    post("/api/v1/finance/p2p/payout/update") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val ids = (json as? JsonObject)?.getAsJsonArray("transactionIdList")?.map { it.asLong }.orEmpty()
        val parts = data.payouts.filter { it.accountId == account.id }.flatMap { it.subPayouts }.filter { it.id in ids }
        if (parts.isEmpty() || parts.size != ids.size) return@post Answer(404, mapOf("message" to "No such transaction"))
        val status = if (value("status") == "received") "completed" else value("status").orEmpty()
        parts.forEach { it.status = status }
        data.payouts.filter { p -> p.subPayouts.isNotEmpty() && p.subPayouts.all { it.status == "completed" } }.forEach { it.status = "completed" }
        mapOf<String, Any>()
    }
    get("/api/v1/p2p/dispute/get-payment-details/{p2p_payout_id}") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val part = data.payouts.filter { it.accountId == account.id }.flatMap { it.subPayouts }.firstOrNull { it.id.toString() == value("p2p_payout_id") }
            ?: return@get Answer(404, mapOf("message" to "No such transaction"))
        mapOf("payment_system" to "P2P to card", "payment_details" to "${part.cardHolder}, ${part.details}")
    }
    // A dispute about a peer's part that did not come (a multipart form: the part's id, the text, a file).
    post("/api/v1/p2p/dispute/create") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val fields = multipartFields(body)
        val part = data.payouts.filter { it.accountId == account.id }.flatMap { it.subPayouts }.firstOrNull { it.id.toString() == fields["p2p_payout_id"] }
            ?: return@post Answer(404, mapOf("message" to "No such transaction"))
        val text = fields["text"].orEmpty()
        if (text.isBlank()) return@post Answer(422, mapOf("message" to "Describe the problem"))
        data.disputes += Dispute(data.newId(), part.id, text, fields["file"])
        part.status = "dispute"
        // The dispute goes on in a support ticket (area I's), which the success page opens.
        val support = server.data.support
        val ticket = SupportTicket(support.newId(), account.id, "Dispute: ${part.details}", "new", System.currentTimeMillis() / 1000)
        ticket.messages += SupportMessage(support.newId(), ticket.id, text, false, ticket.createdAt)
        support.tickets += ticket
        mapOf("success" to true, "ticket_id" to ticket.id)
    }
    // P2P refills: the open one (the banner's), and the user's answer for a peer: paid (the balance gets that part) or canceled.
    get("/api/v1/finance/p2p/refill/active/get-list") {
        val account = accounts.of(this) ?: return@get unauthorized()
        val open = data.p2pRefills.lastOrNull { p -> p.refill.accountId == account.id && p.peers.any { it.status == "unpaid" } &&
            p.expireAt > java.time.LocalDateTime.now(java.time.ZoneId.of("Europe/Moscow")) }
        mapOf("payload" to open?.let { p2pPayload(it, account.currency) })
    }
    post("/api/v1/finance/p2p/update") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val ids = (json as? JsonObject)?.getAsJsonArray("transactionIdList")?.map { it.asLong }.orEmpty()
        val peers = data.p2pRefills.filter { it.refill.accountId == account.id }.flatMap { it.peers }.filter { it.transactionId in ids && it.status == "unpaid" }
        if (peers.isEmpty() || peers.size != ids.size) return@post Answer(404, mapOf("message" to "No such transaction"))
        val status = value("status").orEmpty()
        if (status !in setOf("paid", "canceled")) return@post Answer(422, mapOf("message" to "Unknown status"))
        peers.forEach { it.status = status }
        if (status == "paid") {
            account.balance += peers.sumOf { it.amount }
            server.publishBalance(account)
        }
        data.p2pRefills.filter { p -> p.peers.none { it.status == "unpaid" } }.forEach { p ->
            p.refill.status = if (p.peers.any { it.status == "paid" }) "success" else "failed"
        }
        Answer(200, null)
    }
    // A transfer to another player, by login or id: the amount leaves this balance for theirs.
    post("/api/v1/finance/inter-user-transfer") {
        val account = accounts.of(this) ?: return@post unauthorized()
        val key = value("destinationUser").orEmpty().trim()
        val to = (accounts.accounts + data.otherPlayers).firstOrNull { (it.login == key || it.id.toString() == key) && it.id != account.id }
            ?: return@post Answer(422, mapOf("message" to "Validation failed", "errors" to listOf(mapOf("property" to "destinationUser", "message" to "No such player"))))
        val amount = value("amount")?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)
        val error = when {
            amount == null || amount <= BigDecimal.ZERO -> "Enter an amount above zero"
            amount > account.balance -> "The amount is more than your balance"
            else -> null
        }
        if (error != null) return@post Answer(422, mapOf("message" to "Validation failed", "errors" to listOf(mapOf("property" to "amount", "message" to error))))
        account.balance -= amount!!
        to.balance += amount
        data.transfers += Transfer(account.id, to.id, amount)
        server.publishBalance(account)
        Answer(200, null)
    }
    get("/api/v3/profile_refill_popup/get_info") {
        val account = accounts.of(this) ?: return@get unauthorized()
        mapOf("title" to data.bonusPopup.first, "description" to data.bonusPopup.second, "seen" to (account.id in data.bonusPopupSeen))
    }
    post("/api/v3/profile_refill_popup/set_seen") {
        val account = accounts.of(this) ?: return@post unauthorized()
        data.bonusPopupSeen += account.id
        mapOf<String, Any>()
    }

    // The feature-flag service (GrowthBook's API): the features its SDK fetches with the app's client key.
    get("/api/features/{clientKey}") {
        mapOf("status" to 200, "features" to data.features.mapValues { mapOf("defaultValue" to it.value) })
    }
    // The DNS-over-HTTPS resolver that the remote config's web landing address (`webLandingResolveUrl`) asks: a TXT record's text.
    get("/resolve") {
        val path = data.dnsRecords[value("name")] ?: return@get mapOf("Status" to 3, "Answer" to emptyList<Any>())
        mapOf("Status" to 0, "Answer" to listOf(mapOf("name" to value("name"), "type" to 16, "data" to server.url + path)))
    }
    // A token that signs the logged-in user in on the site's own pages (the web wallet).
    get("/api/v1/sso/generate_token") {
        val account = accounts.of(this) ?: return@get unauthorized()
        mapOf("token" to java.util.UUID.randomUUID().toString().also { data.ssoTokens[it] = account.id })
    }
    // The site's web wallet (a plain page): the balance of the account its SSO token signs in, and with
    // `payment-widget=1` the payment widget's refill methods.
    get("/web-wallet") {
        val account = data.ssoTokens[value("sso")]?.let { id -> accounts.accounts.firstOrNull { it.id == id } }
            ?: return@get Answer(200, "<html><body><h1>Web wallet</h1><p>Log in to see your wallet</p></body></html>", "text/html")
        val widget = if (value("payment-widget") == "1") "<h2>Refill</h2><ul>" + data.refillMethods.joinToString("") { "<li>${it.title}</li>" } + "</ul>" else ""
        Answer(200, "<html><body><h1>Web wallet of ${account.login}</h1><p>Balance: ${account.balance.toPlainString()} ${account.currency}</p>$widget</body></html>", "text/html")
    }

    // The payment provider's page (a plain stand-in): paying credits the refill, then the page returns with its status.
    get("/pay/{id}") {
        val refill = data.refills.firstOrNull { it.id.toString() == value("id") } ?: return@get Answer(404, "No such payment", "text/html")
        Answer(200, "<html><body><h1>Payment ${refill.id}</h1><p>${refill.amount.toPlainString()}</p>" +
            "<a href=\"/pay/${refill.id}/confirm?status=success\">Pay</a> <a href=\"/pay/${refill.id}/cancel?status=failure\">Cancel</a></body></html>", "text/html")
    }
    get("/pay/{id}/{action}") {
        val refill = data.refills.firstOrNull { it.id.toString() == value("id") && it.status == "pending" }
            ?: return@get Answer(404, "No such payment", "text/html")
        val account = accounts.accounts.first { it.id == refill.accountId }
        if (value("action") == "confirm") credit(server, account, refill) else announce(server, account, refill.apply { status = "failed" })
        Answer(200, "<html><body>Payment ${refill.id}: ${refill.status}</body></html>", "text/html")
    }

    // Refill packets and their promo codes.
    get("/api/v1/bonus/packets") {
        val account = accounts.of(this)
        val currency = value("currency") ?: account?.currency ?: "EUR"
        mapOf("elements" to data.packets.filter { it.available }.map { packetJson(it, currency) })
    }
    get("/api/v1/bonus/packets/current") {
        val account = accounts.of(this) ?: return@get unauthorized()
        mapOf("packetId" to data.currentPacket[account.id])
    }
    put("/api/v1/bonus/packets") {
        val account = accounts.of(this) ?: return@put unauthorized()
        val id = value("bonusPacketId")?.toIntOrNull()
        if (id != null && data.packets.none { it.id == id && it.available }) return@put Answer(422, mapOf("message" to "No such packet"))
        data.currentPacket[account.id] = id
        mapOf<String, Any>()
    }
    get("/api/v3/promo-code/{promoCode}/check") {
        val packet = data.packets.firstOrNull { it.promoCode.equals(value("promoCode"), ignoreCase = true) }
        if (packet == null) mapOf("available" to false, "text" to "This promo code does not exist")
        else mapOf("available" to !packet.available, "text" to packet.title)
    }
    post("/api/v3/promo-code") {
        accounts.of(this) ?: return@post unauthorized()
        val packet = data.packets.firstOrNull { it.promoCode.equals(value("promo_code"), ignoreCase = true) }
        if (packet == null || packet.available) {
            mapOf("result" to false, "popup" to emptyList<Any>())
        } else {
            packet.available = true
            mapOf("result" to true, "popup" to listOf(mapOf("type" to "bonus_packet", "title" to packet.title, "text" to "The packet is now available")))
        }
    }
}

/** The text parts of a multipart form body by name (a file part gives its file name). */
private fun multipartFields(body: String): Map<String, String> =
    Regex("Content-Disposition: form-data; name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\n]*\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([\\s\\S]*?)\\r?\\n--")
        .findAll(body).associate { it.groupValues[1] to it.groupValues[2].ifEmpty { it.groupValues[3] } }

private fun unauthorized() = Answer(401, mapOf("code" to 401, "message" to "Not logged in"))

/** A refill's template payload: its type and parameters. */
private fun template(type: String, vararg params: Pair<String, Any>) =
    mapOf("type" to "template", "templateType" to type, "parameterList" to params.map { mapOf("name" to it.first, "value" to it.second) })

private val MOSCOW_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

private fun p2pPayload(p2p: P2pRefill, currency: String) = template("mbcp2p_without_screenshot",
    "peerList" to com.google.gson.Gson().toJson(p2p.peers.map {
        mapOf("transactionId" to it.transactionId, "amount" to it.amount.toDouble(), "amountToEnroll" to it.amount.toDouble(), "currency" to currency,
            "method" to "card", "status" to it.status, "expireAt" to p2p.expireAt.format(MOSCOW_TIME),
            "paymentDetails" to mapOf("comment" to it.comment, "managedByOperator" to false, "cardNumber" to it.cardNumber))
    }),
    "expireAt" to p2p.expireAt.format(MOSCOW_TIME), "peerListTitle" to "Pay these cards", "peerListSubTitle" to "Each part goes to one player's card")

/** A payout as the history and the confirmation read it (PayoutConfirmationInfo). */
private fun payoutJson(payout: Payout) = mapOf(
    "transaction" to payout.id.toString(), "created" to payout.created, "amount" to payout.amount.toDouble(), "fee" to 0.0,
    "amount_with_fee" to payout.amount.toDouble(), "payment_system" to payout.method, "details" to payout.details,
    "retry_count" to payout.retryCount, "send_count" to payout.sendCount, "payout_status" to payout.status,
    "payout_status_translated" to payout.status.replace('_', ' ').replaceFirstChar { it.uppercase() },
    "code_info" to if (payout.status == "need_confirmation") mapOf("retry_seconds_left" to 0, "code_lifetime" to 300, "type" to "email",
        "message" to "The code was sent to your e-mail") else null,
    "sub_payouts" to payout.subPayouts.map {
        mapOf("transaction" to it.id, "external_transaction" to it.id + 100000, "payout_transaction" to payout.id, "details" to it.details,
            "card_holder" to it.cardHolder, "payment_system" to "P2P to card", "payout_status" to it.status,
            "payout_status_translated" to it.status.replaceFirstChar { c -> c.uppercase() }, "amount" to it.amount.toDouble())
    },
)

private fun packetJson(packet: Packet, currency: String) = mapOf(
    "id" to packet.id, "title" to packet.title, "type" to "regular", "frontTitle" to packet.frontTitle,
    "description" to packet.description, "theme" to "blue", "rewards" to packet.rewards, "available" to packet.available,
    "private" to packet.private, "promoCode" to packet.promoCode,
    "conditions" to listOf(mapOf("type" to "refill", "number" to "1", "limits" to mapOf(currency to (packet.minDeposit[currency] ?: 0.0)))),
)

/** Puts the refill's amount on the account and tells the app: its new balance, and the refill's result. */
private fun credit(server: AppServer, account: Account, refill: Refill) {
    account.balance += refill.amount
    refill.status = "success"
    server.publishBalance(account)
    announce(server, account, refill)
}

/** The refill's result popup (its status: success or failed) on the balance channel. */
private fun announce(server: AppServer, account: Account, refill: Refill) {
    val first = server.data.wallet.refills.none { it.accountId == account.id && it.status == "success" && it !== refill }
    val popup = mapOf("popup" to mapOf(refill.id.toString() to mapOf(
        "currency" to mapOf("currency_code" to account.currency, "currency_id" to 1),
        "refill_amount" to refill.amount.toDouble(), "user_id" to account.id, "balance" to account.balance.toDouble(),
        "show" to true, "status" to refill.status, "type" to if (first) "sportFirstRefill" else "sportSecondaryRefill",
    )))
    server.socket.subscribed.filter { it.contains("balance#") }.forEach { server.socket.publish(it, popup) }
}
