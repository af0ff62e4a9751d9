/*
 * Pairs an integer value with a mode string, both mapped from JSON.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class TicketNotificationMode(
    @SerializedName("value")
    var value: Int,
    @SerializedName("mode")
    var mode: String
)
