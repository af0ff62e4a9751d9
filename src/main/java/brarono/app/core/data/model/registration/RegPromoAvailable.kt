package brarono.app.core.data.model.registration

import com.google.gson.annotations.SerializedName

/**
 * Whether the promo code entered at registration can be used.
 */
data class RegPromoAvailable(
    @SerializedName("available") val available: Boolean
)
