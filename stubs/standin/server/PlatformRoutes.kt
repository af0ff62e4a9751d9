// Stand-in for the app's own server (see AppServer), area B (jobs 14-22): push tokens, real-time updates, mirrors, translations and deep links. Not part of the app.
package standin.server

import java.math.BigDecimal

/** What area B's routes keep. */
class PlatformData {
    /** The push tokens registered, each with the id of the account that registered it (null for a guest). */
    val pushTokens: MutableMap<String, Long?> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** How many registration calls came, with a token or without one. */
    var pushTokenCalls = 0

    /** The locales the app switched to (a guest's too), in order. */
    val localeChanges: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The German texts by translation domain; every other text of that locale is the English one. */
    val germanTexts = mutableMapOf("messages" to mapOf("first_dep.250FS" to "250 Freispiele"))

    /** The marketing server's contacts (job 21): each one's fields by field id. */
    val marketingContacts: MutableList<MutableMap<String, String>> = java.util.Collections.synchronizedList(mutableListOf())
}

fun Routes.platform(server: AppServer) {
    val data = server.data.platform
    // The token travels in the registration header of the app's token interceptor; a call
    // without one (the device has no token yet) changes nothing.
    post("/api/v1/user/mobile-push-token/upsert") {
        data.pushTokenCalls++
        header("x-mb-user-verify-registration-token")?.let { data.pushTokens[it] = server.data.accounts.of(this)?.id }
        mapOf("success" to true)
    }

    // The marketing server (the app's `marketing_server_url`, reached on this machine): a contact is
    // found by the value of its key field (`key_id`); the fields given are set on it, or a new one is made.
    post("/api/v2/contact") {
        val key = value("key_id") ?: return@post Answer(422, mapOf("message" to "no key_id"))
        val contacts = (json as? com.google.gson.JsonObject)?.getAsJsonArray("contacts") ?: return@post Answer(422, mapOf("message" to "no contacts"))
        for (contact in contacts) {
            val fields = contact.asJsonObject.entrySet().associate { it.key to it.value.asString }
            data.marketingContacts.firstOrNull { key in it && it[key] == fields[key] }?.putAll(fields)
                ?: data.marketingContacts.add(fields.toMutableMap())
        }
        mapOf("success" to true)
    }

    // The user's language (a guest's is kept only in the app).
    put("/api/v1/locale") {
        val locale = value("locale") ?: return@put Answer(422, mapOf("message" to "no locale"))
        data.localeChanges += locale
        server.data.accounts.of(this)?.locale = locale
        mapOf("success" to true)
    }
    // German texts over the English ones, as the translations are asked for (other areas add English texts later).
    server.data.shell.translations["de"] = object : LinkedHashMap<String, Map<String, String>>() {
        override fun get(key: String): Map<String, String> =
            server.data.shell.translations.getValue("en")[key].orEmpty() + data.germanTexts[key].orEmpty()
    }

    // The live changes a host can ask for by name (AppRun's live step).
    val changes = server.socket.changes
    changes["odd"] = { args -> server.changeOdd(args[0].toLong(), args[1].toDouble()) }
    changes["score"] = { args -> server.changeScore(args[0].toLong(), args[1], args.getOrNull(2)?.toInt(), args.getOrNull(3)?.toInt()) }
    changes["line-state"] = { args -> server.changeLineState(args[0].toLong(), args[1].toBoolean(), args[2].toBoolean(), args[3].toInt()) }
    changes["balance"] = { args ->
        val account = checkNotNull(server.data.accounts.accounts.find { it.login == args[0] }) { "no account ${args[0]}" }
        account.balance = BigDecimal(args[1])
        server.publishBalance(account)
    }
    changes["drop"] = { server.socket.drop() }
}

/**
 * Publishes the account's balance on its own user-data channel (the websocket credentials name the
 * account's id as the subscriber id), as the server does after each change of it.
 */
fun AppServer.publishBalance(account: Account) {
    socket.publish("${data.shell.channelPrefix}user_personal_data#${account.id}",
        mapOf("checking" to mapOf("amount" to account.balance.toDouble(), "currency_code" to account.currency),
            "hasSuccessRefill" to data.wallet.refills.any { it.accountId == account.id && it.status == "success" }))
}
