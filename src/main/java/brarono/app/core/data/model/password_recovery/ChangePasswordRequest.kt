/*
 * Gson request body for changing a password, with the new password sent twice.
 */
package brarono.app.core.data.model.password_recovery

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("username") val username: String,
    @SerializedName("code") val code: String,
    @SerializedName("password") val password: String,
    @SerializedName("confirm") val confirmPassword: String,
)
