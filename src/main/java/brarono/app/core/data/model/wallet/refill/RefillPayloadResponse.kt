/*
 * Wraps the nullable refill payload that Gson reads from the payload field.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefillPayloadResponse(
    @SerializedName("payload")
    val payload: RefillPayload?
)
