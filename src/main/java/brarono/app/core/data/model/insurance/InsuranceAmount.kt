package brarono.app.core.data.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Insurance amount offered for a coupon at the asked percent; kept as the string received.
 */
data class InsuranceAmount(
    @SerializedName("amount") val amount: String
)
