/*
 * Gson model pairing a mutable integer value with a notification mode string.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class EventNotificationMode(
	@SerializedName("value") var value: Int,
	@SerializedName("mode") var mode: String
)
