/*
 * Gson request body sending a username and code to be checked.
 */
package brarono.app.core.data.model.password_recovery

import com.google.gson.annotations.SerializedName

data class ConfirmResetRequest(
    @SerializedName("username") val username: String,
    @SerializedName("code") val code: String,
)
