/*
 * Describes the request that asks for one-click registration details to be sent by SMS or by
 * email. The companion factories fill only the fields their channel needs and leave the rest null.
 */
package brarono.app.core.data.model.registration

import com.google.gson.annotations.SerializedName

data class OneClickRegInfoSendRequest(
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("countryId") val countryId: Long? = null,
    @SerializedName("email") val email: String? = null,
    val type: String
) {
    companion object {
        /**
         * Values for type, which has no SerializedName, so Gson writes it under its property name.
         */
        private const val TYPE_SMS = "sms"
        private const val TYPE_EMAIL = "email"

        fun getSendViaSmsRequest(phoneNumber: String, countryId: Long): OneClickRegInfoSendRequest {
            return OneClickRegInfoSendRequest(
                phoneNumber = phoneNumber,
                countryId = countryId,
                type = TYPE_SMS
            )
        }

        fun getSendViaEmailRequest(email: String): OneClickRegInfoSendRequest {
            return OneClickRegInfoSendRequest(
                email = email,
                type = TYPE_EMAIL
            )
        }
    }
}
