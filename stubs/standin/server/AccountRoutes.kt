// Stand-in for the app's own server (see AppServer), area C (jobs 23-41): the accounts, sign-in,
// registration and the profile. Not part of the app.
package standin.server

import java.math.BigDecimal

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
)

/** What area C's routes keep: the accounts and the tokens of their sessions. */
class AccountData {
    val accounts = mutableListOf(
        Account(id = 1001, login = "player", password = "secret12", email = "player@example.com", phone = "+35799000001",
            firstName = "Alex", lastName = "Player"),
    )
    val sessions = mutableMapOf<String, Account>()

    /** The account whose session token [call] carries, or null for a guest. */
    fun of(call: Call): Account? = call.token?.let { sessions[it] }
}

fun Routes.account(server: AppServer) {
}
