/*
 * Models a phone registration reply whose status string comes with a nullable Data payload and a
 * nullable map of errors.
 */
package brarono.app.core.data.model.registration

import com.google.gson.annotations.SerializedName

data class PhoneRegistration(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: Data?,
    @SerializedName("errors") val errors: Map<String, String>?) {
    /**
     * Payload read from the JSON data object; the message_key key maps onto messageKey.
     */
    data class Data (
        @SerializedName("registrationCompleted") val registrationCompleted: Boolean,
        @SerializedName("message") val message: String?,
        @SerializedName("message_key") val messageKey: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("token") val token: String?
    )
}
