/*
 * Holds a refill form listing peers to pay, each with amounts, currency, method, payment details
 * and a status kept as a raw string. Status reads and writes go through the Status enum's reverse
 * lookup, so an unknown string reads as null rather than failing. The form also derives an integer
 * discount from its text and an expiry time in milliseconds.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class MbcP2pForm(
    val peerList: List<Peer>,
    val peerListTitle: String,
    val peerListSubTitle: String,
    val peerListDiscount: String?,
    private val expireAt: Date
) : TemplateForm() {

    data class Peer(
        @SerializedName("transactionId")
        val transactionId: Long,

        @SerializedName("amount")
        val amount: Double,

        @SerializedName("amountToEnroll")
        val amountToEnroll: Double,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("method")
        val method: String,

        @SerializedName("status")
        private var _status: String,

        @SerializedName("paymentDetails")
        val paymentDetails: PaymentDetails,

        @SerializedName("expireAt")
        val expireAt: Date,
    ) : Serializable {

        /**
         * Reading gives null when _status matches no Status entry; assigning null throws
         * IllegalStateException, so only a real enum value can be stored.
         */
        var status: Status?
            get() = Status.fromValue(_status)
            set(value) { _status = value?.status ?: throw IllegalStateException("Unsupported status value!") }

        data class PaymentDetails(
            @SerializedName("comment")
            val comment: String,

            @SerializedName("managedByOperator")
            val managedByOperator: Boolean,

            @SerializedName("cardNumber")
            val cardNumber: String
        ) : Serializable

        enum class Status(val status: String) {
            Unpaid("unpaid"),
            Paid("paid"),
            Canceled("canceled");

            companion object {
                /**
                 * Maps each wire string to its entry, e.g. "paid" to Paid, built once for the
                 * companion.
                 */
                private val reverse = entries.associateBy { it.status }
                fun fromValue(value: String?): Status? = reverse[value]
            }
        }

    }

    /**
     * Keeps only the digit characters of peerListDiscount, e.g. "-15%" gives 15; null or text
     * without digits gives 0.
     */
    val discountPerc: Int
        get() = peerListDiscount?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.toInt() ?: 0

    // Expiry time with one extra minute added
    val expireAtMillis: Long
        get() = expireAt.time + 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
}
