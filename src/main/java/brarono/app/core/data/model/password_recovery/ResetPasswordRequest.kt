/*
 * Gson request body naming the user whose password reset is requested.
 */
package brarono.app.core.data.model.password_recovery

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("username") val username: String,
)
