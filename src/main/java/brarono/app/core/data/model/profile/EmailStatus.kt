/*
 * Gson model wrapping a single mutable email status value string.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class EmailStatus(
	@SerializedName("value") var value: String
)
