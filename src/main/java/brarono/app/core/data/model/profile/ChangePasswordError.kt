/*
 * Gson model of a password-change error body: a list of errors, each giving a code, a message, a
 * type and the property it concerns.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class ChangePasswordError(
	@SerializedName("errors") val errors: List<Error>
) {

	data class Error(
		@SerializedName("code") val code: String,
		@SerializedName("message") val message: String,
		@SerializedName("type") val type: String,
		@SerializedName("property") val property: String,
	)

}
