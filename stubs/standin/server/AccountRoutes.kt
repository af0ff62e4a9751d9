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
    var country: Long = 57,
    var locale: String = "en",
    var status: String = "active",
    var emailStatus: String = "confirmed",
    var phoneStatus: String = "confirmed",
    var promoCode: String? = null,
    var bonusChoice: String? = null,
    var acceptOdds: Int = 1,
    var securityQuestion: Int? = null,
    var securityAnswer: String? = null,
    val favoriteTeams: MutableList<Long> = mutableListOf(),
    val eventNotifications: MutableList<Int> = mutableListOf(),
    var nickname: String? = null,
    var sex: String? = "male",
    var city: String? = "Limassol",
    /** Seconds since 1970. */
    var dateOfBirth: Long? = 642643200,
    var passport: String? = null,
    var oddFormat: String = "decimal",
    var favoriteSport: Long? = null,
    /** A phone number being attached or detached and the code sent for it. */
    var phoneChange: Pair<String, String>? = null,
    /** An e-mail address being attached or detached and the code sent for it. */
    var emailChange: Pair<String, String>? = null,
    var bettingAllowed: Boolean = true,
    var payoutAllowed: Boolean = true,
    var refillAllowed: Boolean = true,
    /** The social networks' users linked to this account: network name (vkontakte, ...) to user id. */
    val socials: MutableMap<String, String> = mutableMapOf(),
)

/** What area C's routes keep: the accounts and the tokens of their sessions, the currencies (area A keeps the countries). */
class AccountData {
    /** Alias to ISO number. */
    val currencies = mutableMapOf("USD" to 840, "EUR" to 978, "INR" to 356)
    val accounts = mutableListOf(
        Account(id = 1001, login = "player", password = "secret12", email = "player@example.com", phone = "+35799000001",
            firstName = "Alex", lastName = "Player"),
    )
    val sessions = mutableMapOf<String, Account>()

    /** The README's account (a steps file's `data accounts.player.status=frozen` reaches it). */
    val player: Account get() = accounts.first()

    /** The codes a password reset sent: login to code. */
    val resetCodes = mutableMapOf<String, String>()

    /** What the server "sent" by SMS or e-mail (no such service here): a test reads codes and passwords from it. */
    val outbox = mutableListOf<Sent>()

    /**
     * While true, a login is verified as human first (job 31): the server answers 429 with the verify
     * headers and sends the device a silent push with a one-time token ([verifyTokens]; no push
     * service here, so a steps file or test hands it on with `push token=...`); the app repeats the
     * login with that token.
     */
    var loginVerification = false
    val verifyTokens = mutableListOf<String>()

    /** The positive assertions the Steam sign-in stand-in issued, by their signature: field (without `openid.`) to value. */
    val steamAssertions = mutableMapOf<String, Map<String, String>>()

    /** Promo codes a registration accepts. */
    val promoCodes = mutableSetOf("WELCOME100")

    /** The account of [login]: its login, e-mail or phone (digits compared). */
    fun find(login: String): Account? = login.takeIf { it.isNotBlank() }?.let { key ->
        val digits = key.filter(Char::isDigit)
        accounts.firstOrNull { it.login == key || it.email.equals(key, ignoreCase = true) || (digits.length >= 6 && it.phone?.filter(Char::isDigit) == digits) }
    }

    /** A new account with the registration's country, currency, promo code and bonus choice. */
    fun register(call: Call, countries: List<ShellCountry>, login: String, password: String, email: String? = null, phone: String? = null): Account {
        val form = "fos_user_registration_form"
        val country = (call.value("$form[countryId]") ?: call.value("$form[country]"))?.toLongOrNull()?.takeIf { id -> countries.any { it.id == id } }
        val currency = (call.value("$form[currencyId]") ?: call.value("currencyCode"))?.toIntOrNull()?.let { code -> currencies.entries.firstOrNull { it.value == code }?.key }
        return Account(id = (accounts.maxOf { it.id } + 1), login = login, password = password, email = email, phone = phone,
            currency = currency ?: "EUR", balance = BigDecimal.ZERO, country = country ?: countries.first().id,
            emailStatus = "need_confirm", phoneStatus = if (phone != null) "confirmed" else "need_confirm",
            promoCode = call.value("promo_code")?.takeIf { it in promoCodes }, bonusChoice = call.value("first_refill_bonus_type_choice"))
            .also { accounts += it }
    }

    /** Makes the passwords and codes the server sends; seeded, so each start of the server gives the same ones (a steps file can type them). */
    val random = java.util.Random(30)

    /** A new password or code of [length] characters from [alphabet]. */
    fun generate(length: Int, alphabet: String = "abcdefghijkmnpqrstuvwxyz23456789"): String =
        (1..length).map { alphabet[random.nextInt(alphabet.length)] }.joinToString("")

    /** Sends [text] to [to] (a phone number or an e-mail address), with the [code] it carries. */
    fun send(to: String, text: String, code: String? = null) {
        outbox += Sent(to, text, code)
    }

    /** A new session of [account]: its token. */
    fun open(account: Account): String = UUID.randomUUID().toString().also { sessions[it] = account }

    /** The account whose session token [call] carries, or null for a guest. */
    fun of(call: Call): Account? = call.token?.let { sessions[it] }
}

/** An SMS or e-mail the stand-in "sent". */
class Sent(val to: String, val text: String, val code: String?)

/** The profile as `GET /api/v1/user.json` gives it (UserProfile). */
private fun profile(countries: List<ShellCountry>, sport: SportData, account: Account): Map<String, Any?> = mapOf(
    "id" to account.id,
    "username" to account.login,
    "email" to account.email,
    "currency" to account.currency,
    "user_virtual_status" to account.status,
    "country" to countries.firstOrNull { it.id == account.country },
    "first_name" to account.firstName,
    "last_name" to account.lastName,
    "phone_number" to account.phone,
    "nickname" to account.nickname,
    "odd_format" to account.oddFormat,
    "sex" to account.sex,
    "city_title" to account.city,
    "date_of_birth" to account.dateOfBirth,
    "passport_data" to account.passport,
    "favorite_sport" to sport.sports.firstOrNull { it.id == account.favoriteSport }?.let { mapOf("id" to it.id, "title" to it.title) },
    "favorite_teams" to account.favoriteTeams.mapNotNull { id -> teams(sport).firstOrNull { it.id == id } }.map { mapOf("id" to it.id, "title" to it.title) },
    "ticket_notification_array" to emptyList<Int>(),
    "event_notification_array" to account.eventNotifications,
    "ticket_enabled" to false,
    "is_full" to (!account.firstName.isNullOrBlank() && !account.lastName.isNullOrBlank()),
    "email_status" to account.emailStatus,
    "phone_status" to account.phoneStatus,
    "locale" to account.locale,
    "security_question" to account.securityQuestion,
    "security_answer" to account.securityAnswer,
    "_user_profile_data" to mapOf("security_questions" to securityQuestions, "event_notification_modes" to
        listOf(0 to "none", 1 to "news", 2 to "bets", 4 to "offers").map { (value, mode) -> mapOf("value" to value, "mode" to mode) }),
)

fun Routes.account(server: AppServer) {
    val data = server.data.accounts
    get("/api/v1/currencies.json") { data.currencies.map { (alias, code) -> mapOf("code" to code, "alias" to alias) } }
    // The amount in the form the user-data channel's number takes in the app (100.0), which shows either answer.
    get("/api/v1/user/balance.json") {
        data.of(this)?.let { mapOf("checking" to mapOf("currency" to it.currency, "amount" to it.balance.toDouble().toString()), "hasSuccessRefill" to false) }
            ?: unauthorized()
    }
    get("/api/v1/user-permissions.json") {
        data.of(this)?.let { mapOf("permissions" to mapOf("bettingAllowed" to it.bettingAllowed, "payoutAllowed" to it.payoutAllowed,
            "refillAllowed" to it.refillAllowed)) } ?: unauthorized()
    }
    get("/api/v1/user.json") { data.of(this)?.let { profile(server.data.shell.countries, server.data.sport, it) } ?: unauthorized() }
    post("/api/login_check") {
        if (data.loginVerification && header("x-mb-user-verify-token")?.let { data.verifyTokens.remove(it) } != true) {
            data.verifyTokens += data.generate(12)
            return@post Answer(429, mapOf("code" to 429, "message" to "Verification required"),
                headers = mapOf("x-mb-user-verify-required" to "true", "x-mb-user-verify-type" to "recaptcha"))
        }
        val account = data.find(value("_username").orEmpty())
        if (account == null || account.password != value("_password")) {
            Answer(401, mapOf("code" to 401, "message" to "Invalid credentials."))
        } else {
            mapOf("token" to data.open(account))
        }
    }
    get("/api/v1/user/settings.json") {
        val account = data.of(this) ?: return@get unauthorized()
        mapOf("status" to "ok", "data" to mapOf("acceptOdds" to account.acceptOdds, "canGetVipOdds" to false, "displayedCurrency" to account.currency))
    }
    post("/api/v1/user/settings.json") {
        val account = data.of(this) ?: return@post unauthorized()
        saveSettings(account, form, server.data.sport)
    }
    get("/allsports/sports") { server.data.sport.sports.filter { !it.cyber }.map { mapOf("id" to it.id, "title" to it.title) } }
    get("/api/v1/team/autocomplete") {
        val text = value("value").orEmpty()
        mapOf("data" to teams(server.data.sport).filter { it.title.contains(text, ignoreCase = true) }.map { mapOf("value" to it.id, "name" to it.title) })
    }
    server.data.shell.translations.getOrPut("en") { mutableMapOf() }.merge("messages", messages) { a, b -> a + b }
    registration(data, server.data.shell.countries)
    social(data, server.data.shell.countries)
    personalData(data)
    phone(data)
    email(data)
    recovery(data)
}

/** Detaching the e-mail address and attaching a new one, each confirmed with the 6-digit code the stand-in "sends" to it. */
private fun Routes.email(data: AccountData) {
    fun refused(code: Int, message: String) = Answer(code, mapOf("success" to false, "error_message" to message))
    fun Account.sendCode(to: String) = data.generate(6, "0123456789").also { emailChange = to to it; data.send(to, "Your code: $it", it) }
    post("/api/v1/user/profile/email/request_detach") {
        val account = data.of(this) ?: return@post unauthorized()
        val email = account.email ?: return@post refused(400, "No e-mail address is attached")
        account.sendCode(email)
        mapOf("status" to "code.sent")
    }
    post("/api/v1/user/profile/email/detach") {
        val account = data.of(this) ?: return@post unauthorized()
        if (account.emailChange?.let { it.first == account.email && it.second == value("confirmation_code") } != true) return@post refused(400, "The code is not valid")
        account.emailChange = null
        account.email = null
        account.emailStatus = "detached"
        mapOf("success" to true)
    }
    post("/api/v1/user/profile/email/attach") {
        val account = data.of(this) ?: return@post unauthorized()
        val email = value("email").orEmpty()
        when {
            !emailPattern.matches(email) -> refused(400, "This e-mail address is not valid.")
            data.find(email) != null -> refused(409, "This e-mail address is already used.")
            else -> {
                account.sendCode(email)
                account.emailStatus = "confirmation_waiting"
                mapOf("success" to true)
            }
        }
    }
    post("/api/v1/user/profile/email/confirm") {
        val account = data.of(this) ?: return@post unauthorized()
        val (email, code) = account.emailChange ?: return@post refused(400, "No code was sent")
        if (value("confirmation_code") != code) return@post refused(400, "The code is not valid")
        account.emailChange = null
        account.email = email
        account.emailStatus = "confirmed"
        mapOf("success" to true)
    }
}

/** The forgotten password: a 4-digit code sent to the e-mail or phone, checked, then the new password. */
private fun Routes.recovery(data: AccountData) {
    fun failure(code: Int, key: String) = Answer(code, mapOf("code" to code, "errors" to listOf(mapOf("message" to key))))
    post("/api/v1/user/password_reset") {
        val username = value("username").orEmpty()
        val account = data.find(username) ?: return@post failure(400, "password_reset.user_not_found")
        val byEmail = account.email.equals(username, ignoreCase = true) || account.phone == null
        val code = data.generate(4, "0123456789")
        data.resetCodes[account.login] = code
        data.send((if (byEmail) account.email else account.phone).orEmpty(), "Your password reset code: $code", code)
        mapOf("username" to account.login, "sending" to if (byEmail) "email" else "phone")
    }
    post("/api/v1/user/password_reset/check") {
        val username = value("username").orEmpty()
        val valid = data.resetCodes[username] != null && data.resetCodes[username] == value("code")
        mapOf("username" to username, "valid" to valid, "message" to if (valid) null else "password_reset.code_invalid")
    }
    post("/api/v1/user/password_reset/change") {
        val account = data.find(value("username").orEmpty())
        val password = value("password").orEmpty()
        when {
            account == null || data.resetCodes[account.login] != value("code") -> failure(400, "password_reset.code_invalid")
            password.length < 6 -> failure(400, "password_reset.password_too_short")
            password != value("confirm") -> failure(400, "password_reset.passwords_mismatch")
            else -> {
                data.resetCodes.remove(account.login)
                account.password = password
                mapOf("token" to data.open(account))
            }
        }
    }
}

/** Saves the `app_user_settings[...]` fields of a settings form; an unknown field or value is refused. */
private fun saveSettings(account: Account, form: Map<String, List<String>>, sport: SportData): Any {
    val fields = form.mapKeys { it.key.removePrefix("app_user_settings") }.mapValues { it.value.first() }
    val acceptOdds = fields["[userSettings][acceptOdds]"]?.let { it.toIntOrNull()?.takeIf { odds -> odds == 1 || odds == 3 } ?: return error("acceptOdds") }
    val question = fields["[securityQuestion]"]?.let { it.toIntOrNull()?.takeIf { id -> securityQuestions.any { q -> q["id"] == id } } ?: return error("securityQuestion") }
    if (fields["[securityAnswer]"]?.isBlank() == true) return error("securityAnswer")
    val favoriteSport = fields["[favoriteSport]"]?.takeIf { it.isNotEmpty() }
        ?.let { id -> id.toLongOrNull()?.takeIf { sportId -> sport.sports.any { it.id == sportId } } ?: return error("favoriteSport") }
    if (fields.containsKey("[favoriteSport]")) account.favoriteSport = favoriteSport
    acceptOdds?.let { account.acceptOdds = it }
    question?.let { account.securityQuestion = it }
    fields["[securityAnswer]"]?.let { account.securityAnswer = it }
    if (fields.keys.any { it.startsWith("[favoriteTeams]") }) {
        account.favoriteTeams.clear()
        account.favoriteTeams += indexed(fields, "[favoriteTeams][").mapNotNull { it.toLongOrNull() }
    }
    // The settings screen's form always carries the favourite sport and lists only the notifications that are on.
    if (fields.keys.any { it.startsWith("[eventNotification]") || it == "[favoriteSport]" }) {
        account.eventNotifications.clear()
        account.eventNotifications += indexed(fields, "[eventNotification][").mapNotNull { it.toIntOrNull() }
    }
    return mapOf("status" to "ok")
}

/** The values of the indexed fields `prefix0]`, `prefix1]`, ... in the order of their index. */
private fun indexed(fields: Map<String, String>, prefix: String) =
    fields.filterKeys { it.startsWith(prefix) }.entries.sortedBy { it.key.removePrefix(prefix).trimEnd(']').toIntOrNull() }.map { it.value }

private fun error(field: String) = mapOf("status" to "error", "message" to "$field is not valid")

/** The teams of the lines, which a user can choose as favourites. */
private fun teams(sport: SportData) = sport.lines.flatMap { listOf(it.team1, it.team2) }

/** The security questions the profile offers. */
private val securityQuestions = listOf(
    mapOf("id" to 1, "title" to "Your mother's maiden name"),
    mapOf("id" to 2, "title" to "The name of your first pet"),
    mapOf("id" to 3, "title" to "The city you were born in"),
)

/** The registration: by phone, e-mail or in one click, with the promo code check and the one-click credentials. */
private fun Routes.registration(data: AccountData, countries: List<ShellCountry>) {
    get("/api/v1/promo-refill/{promo_code}/check") { mapOf("available" to (value("promo_code") in data.promoCodes)) }
    post("/api/v2/register-mobile.json") {
        val phone = value("fos_user_registration_form[phoneNumber]").orEmpty()
        when {
            phone.length !in 8..15 -> mapOf("status" to "error",
                "errors" to mapOf("message" to "The phone number is not valid", "message_key" to "registration.phone_number_must_be_valid"))
            data.find(phone) != null -> mapOf("status" to "error", "errors" to mapOf("message" to "This phone number is already registered", "code" to "phoneUsed"))
            else -> {
                val password = data.generate(8)
                val account = data.register(this, countries, login = "+$phone", password = password, phone = "+$phone")
                data.send("+$phone", "Your password: $password", password)
                mapOf("status" to "success", "data" to mapOf("registrationCompleted" to true, "username" to account.login, "token" to data.open(account),
                    "message" to "The password has been sent to +$phone"))
            }
        }
    }
    post("/api/v2/register.json") {
        val form = "fos_user_registration_form"
        val email = value("$form[email]").orEmpty()
        val password = value("$form[plainPassword][first]").orEmpty()
        val errors = mutableMapOf<String, List<String>>()
        if (!emailPattern.matches(email)) errors["email"] = listOf("This e-mail address is not valid.")
        else if (data.find(email) != null) errors["email"] = listOf("This e-mail address is already used.")
        if (password.length < 6) errors["plainPassword"] = listOf("The password must have at least 6 characters.")
        else if (password != value("$form[plainPassword][second]")) errors["plainPassword"] = listOf("The passwords do not match.")
        if (errors.isNotEmpty()) {
            mapOf("status" to "error", "errors" to errors)
        } else {
            val account = data.register(this, countries, login = email, password = password, email = email)
            mapOf("status" to "success", "data" to mapOf("username" to account.login, "token" to data.open(account)))
        }
    }
    post("/api/v1/registration/one_click") {
        val account = data.register(this, countries, login = "", password = data.generate(8))
        account.login = account.id.toString()
        mapOf("status" to true, "jwt" to data.open(account))
    }
    get("/api/v1/registration/one_click/get_password.json") {
        data.of(this)?.let { mapOf("username" to it.login, "password" to it.password) } ?: unauthorized()
    }
    post("/api/v1/registration/one_click/notify/{type}") {
        val account = data.of(this) ?: return@post unauthorized()
        val to = if (value("type") == "email") value("email") else value("phoneNumber")
        if (to.isNullOrBlank()) return@post mapOf("success" to false, "code" to "invalid_recipient")
        data.send(to, "Login: ${account.login}, password: ${account.password}")
        mapOf("success" to true)
    }
}

private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[a-z]{2,}", RegexOption.IGNORE_CASE)

private fun unauthorized() = Answer(401, mapOf("code" to 401, "message" to "JWT Token not found"))

/** The texts of the message keys this file's answers carry (the app looks them up in the translations). */
private val messages = mapOf(
    "password_reset.user_not_found" to "No account has this e-mail or phone",
    "password_reset.code_invalid" to "The code is not valid",
    "password_reset.password_too_short" to "The password must have at least 6 characters",
    "password_reset.passwords_mismatch" to "The passwords do not match",
    "change_password.current_invalid" to "The current password is wrong",
    "activeBonus.sportPercent" to "100%",
    "registration_bonus" to "on your first deposit",
    "activeBonus.refusal" to "No bonus, thanks",
    "popup.duplicate_error_phone_description" to "This phone number belongs to another account. Support can help.",
    "popup.duplicate_error_email_description" to "This e-mail address belongs to another account. Support can help.",
)

/** The personal data form and the password change from the profile. */
private fun Routes.personalData(data: AccountData) {
    post("/api/v1/user/profile.json") {
        val account = data.of(this) ?: return@post unauthorized()
        fun field(name: String) = value("fos_user_profile_form[$name]")
        val birth = field("dateOfBirth")?.takeIf { it.isNotEmpty() }?.let { runCatching { java.time.LocalDate.parse(it.take(10)) }.getOrNull() ?: return@post error("dateOfBirth") }
        if (listOf("firstName", "lastName", "cityTitle", "passportData").any { field(it)?.isBlank() == true }) return@post mapOf("status" to "error")
        field("firstName")?.let { account.firstName = it }
        field("lastName")?.let { account.lastName = it }
        field("nickname")?.let { account.nickname = it.ifEmpty { null } }
        field("sex")?.takeIf { it in setOf("male", "female") }?.let { account.sex = it }
        field("cityTitle")?.let { account.city = it }
        field("passportData")?.let { account.passport = it }
        birth?.let { account.dateOfBirth = it.atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond() }
        mapOf("status" to "ok")
    }
    put("/api/v1/user/changePassword") {
        val account = data.of(this) ?: return@put unauthorized()
        val password = value("newPassword").orEmpty()
        fun refused(property: String, key: String) =
            Answer(400, mapOf("errors" to listOf(mapOf("code" to "invalid", "message" to key, "type" to "error", "property" to property))))
        when {
            value("currentPassword") != account.password -> refused("currentPassword", "change_password.current_invalid")
            password.length < 6 -> refused("newPassword", "password_reset.password_too_short")
            password != value("newPasswordConfirmation") -> refused("newPasswordConfirmation", "password_reset.passwords_mismatch")
            else -> {
                account.password = password
                mapOf("token" to data.open(account))
            }
        }
    }
}

/** The odds formats the settings offer (their codes as OddsFormat names them). */
private val oddFormats = listOf("decimal" to "Decimal", "fractional" to "Fractional", "american" to "American")

/** Attaching and detaching a phone number with the SMS code the stand-in "sends"; the odds format setting. */
private fun Routes.phone(data: AccountData) {
    get("/api/v1/odd_formats.json") {
        val account = data.of(this)
        oddFormats.map { (format, title) -> mapOf("format" to format, "title" to title, "selected" to (format == (account?.oddFormat ?: "decimal"))) }
    }
    post("/api/v1/odd_formats.json") {
        val account = data.of(this) ?: return@post unauthorized()
        val format = value("_odd_format")?.takeIf { code -> oddFormats.any { it.first == code } } ?: return@post error("_odd_format")
        account.oddFormat = format
        mapOf("status" to "ok")
    }
    get("/api/v1/user/sms-limit-get") {
        val account = data.of(this) ?: return@get unauthorized()
        mapOf("limit" to 5, "unlockAfter" to 0, "sent" to data.outbox.count { it.to == account.phone || it.to == account.phoneChange?.first })
    }
    post("/api/v1/user/phone-number/send-code.json") {
        val account = data.of(this) ?: return@post unauthorized()
        val unbind = value("unbind") == "true"
        val phone = "+" + value("phoneNumber").orEmpty().filter(Char::isDigit)
        when {
            // A refusal is an error answer, whose message the app shows (a 200 it would take as sent).
            unbind && account.phone?.filter(Char::isDigit) != phone.drop(1) -> Answer(400, mapOf("success" to false, "error_message" to "This is not your phone number"))
            !unbind && phone.length !in 9..16 -> Answer(400, mapOf("success" to false, "error_message" to "The phone number is not valid"))
            // A number another account holds: 409, which the app answers with its duplicate-phone popup.
            !unbind && data.find(phone) != null -> Answer(409, mapOf("success" to false, "error_message" to "This phone number is already used"))
            else -> {
                val code = data.generate(4, "0123456789")
                account.phoneChange = phone to code
                data.send(phone, "Your code: $code", code)
                mapOf("success" to true, "phone_number" to phone, "sending" to "sms")
            }
        }
    }
    post("/api/v1/user/phone-number/check-code.json") {
        val account = data.of(this) ?: return@post unauthorized()
        val (phone, code) = account.phoneChange ?: return@post mapOf("success" to false, "error_message" to "No code was sent")
        if (value("code") != code || "+" + value("phoneNumber").orEmpty().filter(Char::isDigit) != phone) {
            return@post mapOf("success" to false, "error_message" to "The code is not valid")
        }
        account.phoneChange = null
        // The app marks a detach's check by sending unbind (as 0); an attach's check leaves it out.
        if (value("unbind") != null) {
            account.phone = null
            account.phoneStatus = "need_confirm"
        } else {
            account.phone = phone
            account.phoneStatus = "confirmed"
        }
        mapOf("success" to true)
    }
}

/**
 * Signing in through a social network: the network's token names its user (the sign-in stand-in,
 * standin.apps.SocialApps, tells whom, as the network's API would); a linked account logs in, else a
 * new account is registered with the registration's currency, promo code and bonus choice.
 */
private fun Routes.social(data: AccountData, countries: List<ShellCountry>) {
    fun Call.signIn(network: String, user: String?): Any {
        user ?: return Answer(401, mapOf("code" to 401, "message" to "The sign-in token is not valid"))
        data.accounts.firstOrNull { it.socials[network] == user }?.let { return mapOf("token" to data.open(it), "auth_type" to "login") }
        val account = data.register(this, countries, login = "", password = data.generate(8))
        account.login = account.id.toString()
        account.socials[network] = user
        return mapOf("token" to data.open(account), "auth_type" to "registration")
    }
    post("/api/v1/oauth.json") {
        val network = value("resourceOwner").orEmpty()
        signIn(network, standin.apps.SocialApps.userOf(network, value("accessToken").orEmpty()))
    }
    // Steam's assertion is checked against what the sign-in stand-in below issued (as the server asks Steam), once.
    post("/api/v1/oauth/steam") {
        val issued = data.steamAssertions.remove(value("openid.sig").orEmpty())
        val valid = issued != null && issued.getValue("signed").split(',').all { value("openid.$it") == issued[it] }
        signIn("steam", issued?.takeIf { valid }?.getValue("identity")?.substringAfterLast('/'))
    }
    steamSignIn(data)
}

/**
 * Stand-in for Steam's OpenID 2.0 sign-in (steamcommunity.com, a sign-in service no machine here has;
 * the host hands that host's pages to this server), not part of the app: `/openid/login` is the page
 * of the user signed in to Steam (SocialApps.users["steam"]), whose Sign in link returns to the
 * request's return_to with a positive assertion, kept in [AccountData.steamAssertions] for the check
 * above. `/signin/` is the site's own page that the assertion returns to.
 */
private fun Routes.steamSignIn(data: AccountData) {
    get("/openid/login") {
        val user = standin.apps.SocialApps.users["steam"]
        val returnTo = value("openid.return_to")
        if (user == null || returnTo == null || value("openid.mode") != "checkid_setup") {
            return@get Answer(400, "<html><body><p>Invalid sign-in request</p></body></html>", "text/html; charset=utf-8")
        }
        val identity = "https://steamcommunity.com/openid/id/$user"
        val assertion = mapOf("ns" to "http://specs.openid.net/auth/2.0", "mode" to "id_res",
            "op_endpoint" to "https://steamcommunity.com/openid/login", "claimed_id" to identity, "identity" to identity,
            "return_to" to returnTo, "response_nonce" to "${java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)}${data.generate(8)}",
            "assoc_handle" to "1234567890", "signed" to "signed,op_endpoint,claimed_id,identity,return_to,response_nonce,assoc_handle")
        val sig = data.generate(28)
        data.steamAssertions[sig] = assertion
        val query = (assertion + ("sig" to sig)).entries.joinToString("&") { "openid.${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }
        val link = returnTo + (if ('?' in returnTo) "&" else "?") + query
        Answer(200, "<html><body><h1>Steam</h1><p>Signed in as $user</p><a href=\"$link\">Sign in</a></body></html>", "text/html; charset=utf-8")
    }
    get("/signin/") { Answer(200, "<html><body><p>Signing in</p></body></html>", "text/html; charset=utf-8") }
}
