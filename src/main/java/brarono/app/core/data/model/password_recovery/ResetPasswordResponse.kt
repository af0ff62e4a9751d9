/*
 * Gson model of a reset reply, exposing the raw sending string as a ResetPasswordType.
 */
package brarono.app.core.data.model.password_recovery

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("username") val username: String,
    @SerializedName("sending") val sending: String,
) {
    /**
     * Recomputed on each read; matching is exact and case-sensitive, so "EMAIL" or any other
     * unlisted value gives UNKNOWN.
     */
    val resetPasswordType: ResetPasswordType
        get() = when (sending) {
            "flash_call" -> ResetPasswordType.FLASH_CALL
            "email" -> ResetPasswordType.EMAIL
            "phone" -> ResetPasswordType.PHONE
            else -> ResetPasswordType.UNKNOWN
        }
}
