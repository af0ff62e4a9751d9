/*
 * Gson target for a response whose notifications list may be absent or null.
 */
package brarono.app.core.data.model.notification

import com.google.gson.annotations.SerializedName

data class CreatioNotifications(
        @SerializedName("notifications")
        val notifications: List<CreatioNotification>?,
)
