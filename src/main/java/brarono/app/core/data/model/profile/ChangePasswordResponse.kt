/*
 * Gson model of the password-change reply, which carries only a token string.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
	@SerializedName("token") val token: String
)
