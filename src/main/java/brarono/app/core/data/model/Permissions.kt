package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * What the server lets the user do now.
 */
data class Permissions(
    @SerializedName("bettingAllowed") val bettingAllowed: Boolean,
    @SerializedName("payoutAllowed") val payoutAllowed: Boolean,
    @SerializedName("refillAllowed") val refillAllowed: Boolean
)
