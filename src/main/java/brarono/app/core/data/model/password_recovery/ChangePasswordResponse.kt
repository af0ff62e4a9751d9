/*
 * Gson model of the reply to a password change, carrying a token.
 */
package brarono.app.core.data.model.password_recovery

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("token") val token: String,
)
