/*
 * Gson request body carrying the locale string for a language change.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class ChangeLanguageRequest(
	@SerializedName("locale") val locale: String
)
