/*
 * Gson model of an email-or-phone error body whose message may sit in one of three places.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class EmailOrPhoneError(
	@SerializedName("error") val error: String?,
	@SerializedName("error_message") val errorMessage: String?,
	@SerializedName("errors") val errors: List<Error>,
) {

	/**
	 * Takes error first, then error_message, then the first listed non-null message, and is null
	 * when none is present.
	 */
	val validErrorMessage: String?
		get() = error ?: errorMessage ?: errors.firstOrNull { it.message != null }?.message

	data class Error(
		@SerializedName("message") val message: String?,
	)

}
