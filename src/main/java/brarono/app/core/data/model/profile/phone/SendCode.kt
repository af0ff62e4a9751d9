/*
 * Gson-mapped result of sending a phone code; the raw "sending" string is read through the
 * sendingType enum.
 */
package brarono.app.core.data.model.profile.phone

import com.google.gson.annotations.SerializedName

data class SendCode(
        @SerializedName("success")
        var success: Boolean,

        @SerializedName("error_message")
        var errorMessage: String? = null,

        @SerializedName("phone_number")
        var phoneNumber: String? = null,

        @SerializedName("sending")
        protected var _sending: String? = null
) {

    /**
     * Recomputed on each read: "flash_call" gives FLASH_CALL, while null or any other value, e.g.
     * "voice", falls back to SMS.
     */
    val sendingType: SendingType
        get() = when (_sending) {
            "sms" -> SendingType.SMS
            "flash_call" -> SendingType.FLASH_CALL
            else -> SendingType.SMS
        }

    enum class SendingType {
        SMS,
        FLASH_CALL
    }
}
