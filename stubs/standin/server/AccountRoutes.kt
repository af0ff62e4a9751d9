// Stand-in for the app's own server (see AppServer), area C (jobs 23-41): the accounts, sign-in,
// registration and the profile. Not part of the app.
package standin.server

import java.math.BigDecimal
import java.util.UUID

/** One user account of the stand-in; the README gives the first one's login and password. */
class Account(
    val id: Long,
    var login: String,
    var password: String,
    var email: String? = null,
    var phone: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var currency: String = "EUR",
    var balance: BigDecimal = BigDecimal("100.00"),
    var country: String = "cy",
    var locale: String = "en",
    var status: String = "active",
    var emailStatus: String = "confirmed",
    var phoneStatus: String = "confirmed",
)

/** What area C's routes keep: the accounts and the tokens of their sessions. */
class AccountData {
    val accounts = mutableListOf(
        Account(id = 1001, login = "player", password = "secret12", email = "player@example.com", phone = "+35799000001",
            firstName = "Alex", lastName = "Player"),
    )
    val sessions = mutableMapOf<String, Account>()

    /** A new session of [account]: its token. */
    fun open(account: Account): String = UUID.randomUUID().toString().also { sessions[it] = account }

    /** The account whose session token [call] carries, or null for a guest. */
    fun of(call: Call): Account? = call.token?.let { sessions[it] }
}

/** The profile as `GET /api/v1/user.json` gives it (UserProfile). */
private fun profile(account: Account): Map<String, Any?> = mapOf(
    "id" to account.id,
    "username" to account.login,
    "email" to account.email,
    "currency" to account.currency,
    "user_virtual_status" to account.status,
    "country" to mapOf("id" to 1, "title" to account.country.uppercase(), "alpha2" to account.country, "alpha3" to account.country,
        "flagId" to account.country, "phonePrefix" to 357, "phoneSample" to "99123456"),
    "first_name" to account.firstName,
    "last_name" to account.lastName,
    "phone_number" to account.phone,
    "ticket_notification_array" to emptyList<Int>(),
    "event_notification_array" to emptyList<Int>(),
    "ticket_enabled" to false,
    "is_full" to (account.firstName != null && account.lastName != null),
    "email_status" to account.emailStatus,
    "phone_status" to account.phoneStatus,
    "locale" to account.locale,
)

fun Routes.account(server: AppServer) {
    val data = server.data.accounts
    get("/api/v1/user/balance.json") {
        data.of(this)?.let { mapOf("checking" to mapOf("currency" to it.currency, "amount" to it.balance.toPlainString()), "hasSuccessRefill" to false) }
            ?: Answer(401, mapOf("code" to 401, "message" to "JWT Token not found"))
    }
    get("/api/v1/user.json") { data.of(this)?.let(::profile) ?: Answer(401, mapOf("code" to 401, "message" to "JWT Token not found")) }
    post("/api/login_check") {
        val login = value("_username").orEmpty()
        val account = data.accounts.firstOrNull { login.isNotEmpty() && (it.login == login || it.email == login || it.phone == login) }
        if (account == null || account.password != value("_password")) {
            Answer(401, mapOf("code" to 401, "message" to "Invalid credentials."))
        } else {
            mapOf("token" to data.open(account))
        }
    }
}
