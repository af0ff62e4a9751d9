/*
 * Gson wrapper that reads the Notification list stored under the JSON key "elements".
 */
package brarono.app.core.data.model.notification

import com.google.gson.annotations.SerializedName

data class Notifications(
    @SerializedName("elements")
    val notifications: List<Notification>
)
