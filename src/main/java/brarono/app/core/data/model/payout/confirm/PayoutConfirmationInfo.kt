/*
 * Holds a payout confirmation reply that Gson fills from JSON through the SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel and the companion CREATOR
 * must handle the fields in exactly the same order. Before each nullable int, the nested CodeInfo
 * and the sub-payout list, the writer puts an int flag: 0 means null and 1 means a value follows.
 * CodeInfo and SubPayout use the same scheme for their own fields, and the outer class calls their
 * writeToParcel and CREATOR inline. The companion also holds the payout status strings and the
 * confirmation type strings.
 */
package brarono.app.core.data.model.payout.confirm

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * currency and paymentSystemTranslation have no SerializedName key. They are still parcelled, and
 * paymentSystemTranslation goes through TextUtils so styled text keeps its spans.
 */
data class PayoutConfirmationInfo(
    @SerializedName("transaction")
    val numberTransaction: String,
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,
    @SerializedName("created")
    val dateTime: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("fee")
    val fee: Float,
    @SerializedName("amount_with_fee")
    val amount_with_fee: Float,
    @SerializedName("payment_system")
    val paymentSystem: String,
    @SerializedName("details")
    val details: String?,
    @SerializedName("retry_count")
    var retryCount: Int?,
    @SerializedName("send_count")
    var sendCount: Int?,
    @SerializedName("payout_status")
    var payoutStatus: String,
    @SerializedName("payout_status_translated")
    val payoutStatusTranslated: String,
    @SerializedName("code_info")
    val codeInfo: CodeInfo?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("paid_amount")
    val paidAmount: String?,
    @SerializedName("sub_payouts")
    val subPayouts: List<SubPayout>?,
    var currency: String? = null,
    var paymentSystemTranslation: CharSequence = ""
) : Parcelable {
    /**
     * Maps each sub-payout to its transaction id and keeps list order. For example, transactions 5
     * and 9 give [5, 9]. A null subPayouts and an empty list both give an empty array.
     */
    fun getSubPayoutIds(): Array<Long> {
        return subPayouts?.map { it.transaction }?.toTypedArray() ?: arrayOf()
    }

    /**
     * Confirmation code details. In the parcel they are two ints followed by two strings.
     */
    data class CodeInfo(
        @SerializedName("retry_seconds_left")
        var retrySecondsLeft: Int,
        @SerializedName("code_lifetime")
        val codeLifetime: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("message")
        val message: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is retrySecondsLeft, codeLifetime, type, message, and CREATOR reads them back
         * in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(retrySecondsLeft)
            out.writeInt(codeLifetime)
            out.writeString(type)
            out.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CodeInfo> {
                override fun createFromParcel(parcel: Parcel): CodeInfo {
                    // type is read with !!, so a parcel holding a null type throws here. message
                    // stays nullable.
                    return CodeInfo(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                    )
                }

                // This is the array factory that the Parcelable contract requires. It returns size
                // null slots.
                override fun newArray(size: Int): Array<CodeInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One part of a split payout, with its own status and optional amount.
     */
    data class SubPayout(
        @SerializedName("transaction")
        var transaction: Long,
        @SerializedName("external_transaction")
        val externalTransaction: Long,
        @SerializedName("payout_transaction")
        val payoutTransaction: Long,
        @SerializedName("details")
        val details: String?,
        @SerializedName("card_holder")
        val cardHolder: String?,
        @SerializedName("payment_system")
        val paymentSystem: String?,
        @SerializedName("payout_status")
        var payoutStatus: String,
        @SerializedName("payout_status_translated")
        val payoutStatusTranslated: String,
        @SerializedName("amount")
        val amount: Double?,
        var currency: String? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(transaction)
            out.writeLong(externalTransaction)
            out.writeLong(payoutTransaction)
            out.writeString(details)
            out.writeString(cardHolder)
            out.writeString(paymentSystem)
            out.writeString(payoutStatus)
            out.writeString(payoutStatusTranslated)
            // The flag keeps a null amount apart from 0.0. A null amount writes only 0. An amount
            // of 12.5 writes 1 and then 12.5.
            if (amount == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeDouble(amount)
            }
            out.writeString(currency)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubPayout> {
                override fun createFromParcel(parcel: Parcel): SubPayout {
                    // Reads the fields in write order. The flag int decides whether a double
                    // follows. Both status strings must be non-null.
                    return SubPayout(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<SubPayout?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Values that payoutStatus and SubPayout.payoutStatus can hold, as the server sends them.
     */
    companion object {
        const val STATUS_NEW = "new"
        const val STATUS_PAID = "paid"
        const val STATUS_UNPAID = "unpaid"
        const val STATUS_CLOSED = "closed"
        const val STATUS_REJECTED = "rejected"
        const val STATUS_ERROR = "error"
        const val STATUS_DECLINED = "declined"
        const val STATUS_PENDING = "pending"
        const val STATUS_DONE = "done"
        const val STATUS_MALFORMED = "malformed"
        const val STATUS_EXPIRED = "expired"
        const val STATUS_DUPLICATE = "duplicate"
        const val STATUS_NEED_CONFIRMATION = "need_confirmation"
        const val STATUS_CONFIRMATION_FAILED = "confirmation_failed"
        const val STATUS_IN_WORK = "in_work"
        const val STATUS_DISPUTE = "dispute"
        const val STATUS_APPROVED_BY_BILLING_OPERATOR = "approved_by_billing_operator"
        const val STATUS_PAYMENT_GATEWAY_TEMPORARY_ERROR = "payment_gateway_temporary_error"
        const val STATUS_PAYMENT_GATEWAY_ERROR = "payment_gateway_error"
        const val STATUS_IN_PROCESSING = "in_processing"
        const val STATUS_COMPLETED = "completed"

        /**
         * Strings for the confirmation method, kept next to the status values.
         */
        const val TYPE_SMS_CONFIRMATION = "sms"
        const val TYPE_FLASH_CALL_CONFIRMATION = "flash_call"
        const val TYPE_EMAIL_CONFIRMATION = "email"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayoutConfirmationInfo> {
            // Each read matches the write at the same position in writeToParcel. For retryCount, a
            // flag of 0 yields null without reading a second int. A flag of 1 followed by 3 yields
            // 3. Shifting any one read shifts every field after it.
            override fun createFromParcel(parcel: Parcel): PayoutConfirmationInfo {
                return PayoutConfirmationInfo(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else CodeInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // After the presence flag comes a count and then that many SubPayout
                        // records. A count of 0 gives an empty list, not null, so an empty list
                        // comes back empty.
                        val list = mutableListOf<SubPayout>()
                        repeat(parcel.readInt()) {
                            list.add(SubPayout.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readString(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PayoutConfirmationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel layout that CREATOR expects. A new field must be
     * added at the same position in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(numberTransaction)
        out.writeString(redirectUrl)
        out.writeString(dateTime)
        out.writeDouble(amount)
        out.writeFloat(fee)
        out.writeFloat(amount_with_fee)
        out.writeString(paymentSystem)
        out.writeString(details)
        // retryCount is a var, so it is read again after the null check; !! unwraps it. The 0 or 1
        // flag lets the reader tell null apart from a real count.
        if (retryCount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(retryCount!!)
        }
        if (sendCount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(sendCount!!)
        }
        out.writeString(payoutStatus)
        out.writeString(payoutStatusTranslated)
        if (codeInfo == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // CodeInfo is written inline, without a class name, which is why the reader calls
            // CodeInfo.CREATOR directly instead of a generic readParcelable.
            codeInfo.writeToParcel(out, flags)
        }
        out.writeString(error)
        out.writeString(address)
        out.writeString(paidAmount)
        if (subPayouts == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many SubPayout records to
            // read. For example, two sub-payouts write 1, then 2, then two records.
            out.writeInt(subPayouts.size)
            subPayouts.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(currency)
        // This is the last item in the parcel and is read by TextUtils.CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(paymentSystemTranslation, out, flags)
    }
}
