// Stand-in for the app's own server (see AppServer), area I (jobs 110-118): tickets with their messages and files, contacts, the FAQ and the rules. Not part of the app.
package standin.server

/** A file attached to a ticket's message; the server serves it at `/support/files/{id}/{name}`. */
class SupportFile(val id: Long, val name: String, val bytes: ByteArray, val createdAt: Long) {
    val type: String get() = name.substringAfterLast('.', "").lowercase()
    val url: String get() = "/support/files/$id/$name"
}

/** A message of a ticket, the user's or the operator's. */
class SupportMessage(
    val id: Long, val ticketId: Long, val text: String, val operator: Boolean, val createdAt: Long,
    var read: Boolean = !operator, val files: List<SupportFile> = emptyList(),
)

/** A support ticket of an account. */
class SupportTicket(
    val id: Long, val accountId: Long, val title: String, var status: String, val createdAt: Long,
    val messages: MutableList<SupportMessage> = mutableListOf(),
) {
    val updatedAt: Long get() = messages.maxOfOrNull { it.createdAt } ?: createdAt
    val unread: Int get() = messages.count { !it.read }
}

class SupportContact(val type: String, val title: String, val value: String)

class SupportFaqTopic(val id: Int, val title: String, val weight: Int)

class SupportFaqPost(val id: Int, val topicId: Int, val title: String, val content: String, val weight: Int,
    val buttonLink: String? = null, val buttonTitle: String? = null)

/** A node of the betting rules' tree: a section with children, or a rule with its content. */
class SupportRule(val id: Int, val node: String, val content: String? = null, val children: List<SupportRule>? = null)

/** What area I's routes keep. */
class SupportData {
    private val start = System.currentTimeMillis() / 1000 - 3 * 86400
    private var nextId = 500L

    fun newId(): Long = ++nextId

    /** Seconds an account waits after a ticket before it may open the next one. */
    var ticketPause = 600

    /** Seconds [accountId] must still wait before its next ticket (0: none). */
    fun secsTillNextTicket(accountId: Long, now: Long): Int =
        tickets.filter { it.accountId == accountId }.maxOfOrNull { it.createdAt + ticketPause - now }?.coerceAtLeast(0)?.toInt() ?: 0

    /** A popup text the server sends back with a new ticket (null: none). */
    var ticketNotice: String? = null

    val tickets = mutableListOf(
        SupportTicket(101, 1001, "Deposit not credited", "in_work", start).apply {
            messages += SupportMessage(201, 101, "My deposit of 20 EUR has not arrived.", false, start)
            messages += SupportMessage(202, 101, "We are checking your payment, please wait.", true, start + 3600)
        },
        SupportTicket(102, 1001, "Change of e-mail", "closed", start + 86400).apply {
            messages += SupportMessage(203, 102, "Please change my e-mail address.", false, start + 86400)
            messages += SupportMessage(204, 102, "Done, your e-mail was changed.", true, start + 90000, read = true)
        },
    )

    val contacts = mutableListOf(
        SupportContact("phone", "Support phone", "+35722000000"),
        SupportContact("support_email", "Support e-mail", "support@example.com"),
        SupportContact("info_email", "Information", "info@example.com"),
        SupportContact("telegram", "Telegram", "https://t.me/example_support"),
        SupportContact("voice_chat", "Call from the app", "voice"),
    )

    val topics = mutableListOf(
        SupportFaqTopic(1, "Account", 20),
        SupportFaqTopic(2, "Deposits and withdrawals", 10),
    )

    val posts = mutableListOf(
        SupportFaqPost(11, 1, "How do I register?", "Tap <b>Sign up</b> and fill in the form.", 5),
        SupportFaqPost(12, 1, "How do I change my password?", "Open the profile and choose the password field.", 3),
        SupportFaqPost(21, 2, "How long does a deposit take?", "A card deposit arrives at once.", 4,
            "https://example.com/deposit", "Make a deposit"),
        SupportFaqPost(22, 2, "What is the minimum withdrawal?", "The minimum withdrawal is 10 EUR.", 2),
    )

    /** Whether the IP telephony widget's page answers (off: it fails, as when that service is down). */
    var callWidgetUp = true

    val rules = mutableListOf(
        SupportRule(1, "Betting rules", children = listOf(
            SupportRule(2, "General rules", children = listOf(
                SupportRule(3, "Accepting bets", "A bet is accepted once it shows in the bet history."),
                SupportRule(4, "Cancelled events", "Bets on a cancelled event are returned at odds 1."),
            )),
            SupportRule(5, "Football", "Football bets count the regular time only."),
        )),
    )
}

private fun SupportFile.json() = mapOf("id" to id, "file_url" to url, "file_type" to type, "created_at" to createdAt, "updated_at" to createdAt)

private fun SupportMessage.json() = mapOf(
    "id" to id, "ticket_id" to ticketId, "status" to if (read) "read" else "unread", "is_operator_comment" to operator,
    "text" to text, "created_at" to createdAt, "files" to files.map { it.json() },
)

private fun SupportTicket.json() = mapOf(
    "id" to id, "title" to title, "unread_messages" to unread, "last_message" to messages.lastOrNull()?.json(),
    "status" to status, "created_at" to createdAt, "updated_at" to updatedAt,
)

private fun SupportFaqTopic.json() = mapOf("id" to id, "title" to title, "weight" to weight)

private fun SupportRule.json(): Map<String, Any?> = mapOf("id" to id, "node" to node, "content" to content, "children" to children?.map { it.json() })

/** The parts of a multipart/form-data body: name to (file name or null, content). */
private fun Call.multipart(): Map<String, Pair<String?, String>> {
    val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
    return body.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        name to (fileName to part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()
}

fun Routes.support(server: AppServer) {
    val data = server.data.support
    val unauthorized = Answer(401, mapOf("code" to 401, "message" to "JWT Token not found"))
    fun Call.ticket(): SupportTicket? {
        val account = server.data.accounts.of(this) ?: return null
        return data.tickets.firstOrNull { it.id == value("ticketId")?.toLongOrNull() && it.accountId == account.id }
    }
    val now = { System.currentTimeMillis() / 1000 }

    get("/api/v1/contacts.json") { mapOf("contacts" to data.contacts.map { mapOf("type" to it.type, "title" to it.title, "value" to it.value) }) }

    get("/api/v1/faq/topics") { mapOf("topics" to data.topics.map { it.json() }) }
    get("/api/v1/faq/{topicId}/posts") {
        val topicId = value("topicId")?.toIntOrNull()
        mapOf("posts" to data.posts.filter { it.topicId == topicId }.map { post -> postJson(data, post) })
    }
    get("/api/v1/faq/search") {
        val text = value("text").orEmpty().trim()
        mapOf("posts" to data.posts.filter { text.isNotEmpty() && (it.title.contains(text, true) || it.content.contains(text, true)) }
            .map { post -> postJson(data, post) })
    }

    get("/api/v1/rules/list.json") { data.rules.map { it.json() } }

    get("/api/v2/tickets") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized
        data.tickets.filter { it.accountId == account.id }.sortedByDescending { it.updatedAt }.map { it.json() }
    }
    get("/api/v1/tickets/restrictions.json") {
        val account = server.data.accounts.of(this) ?: return@get unauthorized
        mapOf("secsLeftTillNextTicket" to data.secsTillNextTicket(account.id, now()))
    }
    post("/api/v2/tickets/create.json") {
        val account = server.data.accounts.of(this) ?: return@post unauthorized
        val title = value("form[title]").orEmpty().trim()
        val text = value("form[message]").orEmpty().trim()
        if (title.isEmpty() || text.isEmpty()) return@post Answer(400, mapOf("status" to "error", "message" to "Title and message are required"))
        if (data.secsTillNextTicket(account.id, now()) > 0) return@post mapOf("status" to "error")
        val ticket = SupportTicket(data.newId(), account.id, title, "new", now())
        ticket.messages += SupportMessage(data.newId(), ticket.id, text, false, now())
        data.tickets += ticket
        mapOf("status" to "ok", "popup_text" to data.ticketNotice)
    }
    get("/api/v1/tickets/{ticketId}") {
        val ticket = ticket() ?: return@get Answer(404, mapOf("code" to 404, "message" to "Ticket not found"))
        mapOf(
            "ticket" to ticket.json(),
            "messages" to ticket.messages.map {
                mapOf("id" to it.id, "is_operator_comment" to it.operator, "text" to it.text, "created_at" to it.createdAt,
                    "updated_at" to it.createdAt, "files" to it.files.map { file -> file.json() })
            },
            "dispute" to null,
            "dispute_user_role" to "",
        )
    }
    get("/api/v2/tickets/{ticketId}/messages") {
        val ticket = ticket() ?: return@get Answer(404, mapOf("code" to 404, "message" to "Ticket not found"))
        ticket.messages.map { it.json() }
    }
    post("/api/v2/tickets/{ticketId}/read") {
        val ticket = ticket() ?: return@post Answer(404, mapOf("code" to 404, "message" to "Ticket not found"))
        ticket.messages.forEach { it.read = true }
        mapOf("status" to "ok")
    }
    post("/api/v1/tickets/{ticketId}/close.json") {
        val ticket = ticket() ?: return@post Answer(404, mapOf("code" to 404, "message" to "Ticket not found"))
        ticket.status = "closed"
        mapOf("status" to "ok")
    }
    post("/api/v1/tickets/{ticketId}/reply.json") {
        val ticket = ticket() ?: return@post Answer(404, mapOf("code" to 404, "message" to "Ticket not found"))
        if (ticket.status == "closed") return@post mapOf("status" to "error")
        val parts = multipart()
        val text = parts["form[text]"]?.second.orEmpty().trim()
        val file = parts["form[file]"]?.let { (name, content) -> SupportFile(data.newId(), name?.substringBefore(';') ?: "file", content.toByteArray(), now()) }
        if (text.isEmpty() && file == null) return@post mapOf("status" to "error")
        ticket.messages += SupportMessage(data.newId(), ticket.id, text, false, now(), files = listOfNotNull(file))
        ticket.status = "wait_for_support"
        mapOf("status" to "ok")
    }
    // The IP telephony widget's page (IpTelephoneViewModel names its host, which the host serves from here): a plain
    // page in the asked language; no call is placed.
    get("/zadarma") {
        if (!data.callWidgetUp) return@get Answer(503, "<html><body>Service unavailable</body></html>", "text/html; charset=utf-8")
        val locale = value("locale").orEmpty()
        Answer(200, "<html><body><h1>Call support</h1><p>Language: $locale</p></body></html>", "text/html; charset=utf-8")
    }
    get("/support/files/{id}/{name}") {
        val file = data.tickets.flatMap { it.messages }.flatMap { it.files }.firstOrNull { it.id == value("id")?.toLongOrNull() }
            ?: return@get Answer(404, mapOf("error" to "not found"))
        Answer(200, file.bytes, if (file.type in setOf("png", "jpg", "jpeg")) "image/${file.type}" else "application/octet-stream")
    }
}

private fun postJson(data: SupportData, post: SupportFaqPost) = mapOf(
    "id" to post.id, "title" to post.title, "content" to post.content, "weight" to post.weight, "expanded" to 0,
    "button_link" to post.buttonLink, "button_title" to post.buttonTitle,
    "topic" to data.topics.firstOrNull { it.id == post.topicId }?.json(),
)
