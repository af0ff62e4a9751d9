/*
 * Gson model of the result of checking a reset code.
 */
package brarono.app.core.data.model.password_recovery

import com.google.gson.annotations.SerializedName

data class ConfirmResetResponse(
    @SerializedName("username") val username: String,
    @SerializedName("valid") val valid: Boolean,
    @SerializedName("attempts") val attempts: Int?,
    @SerializedName("message") val message: String?,
)
