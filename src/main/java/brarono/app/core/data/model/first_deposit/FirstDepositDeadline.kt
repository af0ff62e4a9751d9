/*
 * Gson-mapped deadline record: a Long timestamp, display text, and a nested Payload holding time
 * and sum as strings.
 */
package brarono.app.core.data.model.first_deposit

import com.google.gson.annotations.SerializedName

data class FirstDepositDeadline(
    @SerializedName("timestamp")
    var timestamp: Long,

    @SerializedName("text")
    var text: String,

    @SerializedName("payload")
    var payload: Payload
)
