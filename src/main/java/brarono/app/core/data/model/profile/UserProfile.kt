/*
 * Models a user's account and personal data as read by Gson from JSON, with each property bound to
 * the key in its SerializedName annotation. It also derives a display name, a usable email and
 * three status flags from those raw fields. The helpers fall back through nullable fields in a
 * fixed order. The status flags compare the id or raw status strings. A companion `empty` instance
 * gives an unauthorized profile with blank or null fields.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.location.Region

data class UserProfile(
    @SerializedName("id")
    var id: Long,
    @SerializedName("username")
    var username: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("selected_bonus_type")
    val selectedBonusType: SelectedBonusType?,
    @SerializedName("user_virtual_status")
    var userVirtualStatus: String,
    @SerializedName("timezone_offset")
    var timezoneOffset: Int = 0,
    @SerializedName("country")
    var country: Country?,
    @SerializedName("region")
    var region: Region?,
    @SerializedName("city_title")
    var cityTitle: String?,
    @SerializedName("first_name")
    var firstName: String?,
    @SerializedName("last_name")
    var lastName: String?,
    @SerializedName("patronymic")
    var patronymic: String?,
    @SerializedName("nickname")
    var nickname: String?,
    @SerializedName("phone_number")
    var phoneNumber: String?,
    @SerializedName("date_of_birth")
    var dateOfBirth: Long?,
    @SerializedName("place_of_birth")
    var placeOfBirth: String?,
    @SerializedName("passport_data")
    var passportData: String?,
    @SerializedName("issued_date_passport")
    var issuedDatePassport: Long?,
    @SerializedName("issued_by_passport")
    var issuedByPassport: String?,
    @SerializedName("address_of_permanent_residence")
    var addressOfPermanentResidence: String?,
    @SerializedName("sex")
    var sex: String?,
    @SerializedName("odd_format")
    var oddFormat: String?,
    @SerializedName("security_question")
    var securityQuestion: Int?,
    @SerializedName("security_answer")
    var securityAnswer: String?,
    @SerializedName("favorite_sport")
    var favoriteSport: FavoriteSport?,
    @SerializedName("favorite_teams")
    var favoriteTeams: List<FavoriteTeam>?,
    @SerializedName("ticket_notification_array")
    var ticketNotificationArray: List<Int>,
    @SerializedName("ticket_notification")
    var ticketNotificationId: Int?,
    @SerializedName("event_notification_array")
    var eventNotificationArray: List<Int>,
    @SerializedName("event_notification")
    var eventNotificationId: Int?,
    @SerializedName("_user_profile_data")
    var userProfileData: UserProfileData?,
    @SerializedName("ticket_enabled")
    var ticketEnabled: Boolean,
    @SerializedName("is_full")
    var isFull: Boolean = false,
    @SerializedName("email_status")
    var emailStatus: String?,
    @SerializedName("waiting_email_confirm")
    var waitingEmailConfirm: String?,
    @SerializedName("locale")
    val locale: String,
    @SerializedName("phone_status")
    private val phoneStatus: String?,
    @SerializedName("user_cookie_key")
    var userCookieKey: String?,
    @SerializedName("created_at")
    val createdAt: Long?,
    @SerializedName("first_deposit_date")
    val firstDepositDate: String?
) {

    // Tries nickname first, then the joined first and last name, then username, and returns null
    // only when all three give null. For example, nickname null, firstName "Ann" and lastName
    // "Lee" gives "Ann Lee". Only null counts as missing here, so an empty nickname "" is returned
    // as is.
    fun getDisplayName(): String? {
        return nickname ?: getFullName() ?: username
    }

    fun getEmailFixed(): String? {
        if (!email.isNullOrEmpty()) return email
        if (!waitingEmailConfirm.isNullOrEmpty()) return waitingEmailConfirm
        return null
    }

    // Checks only for null, not emptiness. firstName "Ann" with lastName null gives "Ann", while
    // firstName "" with lastName "Lee" gives " Lee" with a leading space.
    private fun getFullName(): String? {
        return when {
            firstName != null && lastName != null -> "$firstName $lastName"
            firstName != null -> firstName
            lastName != null -> lastName
            else -> null
        }
    }

    // A profile counts as signed in only for a positive id, so `empty` with id 0 is never
    // authorized.
    val isAuthorized get() = id > 0
    // Exact, case-sensitive match on the raw status string, so "Frozen" does not count as frozen.
    val isFrozen get() = userVirtualStatus == "frozen"
    // Needs both a non-empty phone number and the exact "confirmed" status. A confirmed status
    // with a null or empty number still yields false.
    val isPhoneConfirmed get() = !phoneNumber.isNullOrEmpty() && phoneStatus == PhoneStatus.Confirmed.status

    // Maps each phone state to the string used in the phone_status JSON field.
    enum class PhoneStatus(val status: String) {
        NeedConfirm("need_confirm"),
        Confirmed("confirmed")
    }

    companion object {
        /**
         * Evaluates to a profile with isAuthorized, isFrozen and isPhoneConfirmed all false, and
         * getDisplayName and getEmailFixed both null. It is a single object held by the companion,
         * so any assignment to one of its var properties is seen by every reader of `empty`.
         */
        val empty = UserProfile(
            id = 0,
            username = null,
            email = null,
            currency = "",
            selectedBonusType = null,
            userCookieKey = null,
            userVirtualStatus = "active",
            timezoneOffset = 0,
            country = Country(0, "", "", "", "", 0, ""),
            region = null,
            cityTitle = null,
            firstName = null,
            lastName = null,
            patronymic = null,
            nickname = null,
            phoneNumber = null,
            dateOfBirth = null,
            placeOfBirth = null,
            passportData = null,
            issuedDatePassport = null,
            issuedByPassport = null,
            addressOfPermanentResidence = null,
            sex = null,
            oddFormat = null,
            securityQuestion = null,
            securityAnswer = null,
            favoriteSport = null,
            favoriteTeams = null,
            ticketNotificationArray = emptyList(),
            ticketNotificationId = null,
            eventNotificationArray = emptyList(),
            eventNotificationId = null,
            userProfileData = null,
            ticketEnabled = false,
            isFull = false,
            emailStatus = null,
            waitingEmailConfirm = null,
            phoneStatus = "",
            locale = "",
            createdAt = null,
            firstDepositDate = null
        )
    }
}
