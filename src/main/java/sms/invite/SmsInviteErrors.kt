package sms.invite

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper for a JSON object whose "errors" array holds SmsInviteError entries.
 */
data class SmsInviteErrors(
    @SerializedName("errors")
    val errors: List<SmsInviteError>,
)
