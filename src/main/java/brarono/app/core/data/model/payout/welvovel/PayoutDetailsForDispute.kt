/*
 * Carries a payout's payment system and payment details, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package brarono.app.core.data.model.payout.welvovel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayoutDetailsForDispute(
    @SerializedName("payment_system")
    val paymentSystem: String,
    @SerializedName("payment_details")
    val paymentDetails: String
) : Parcelable
