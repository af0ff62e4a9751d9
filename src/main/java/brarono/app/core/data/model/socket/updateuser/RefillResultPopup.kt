/*
 * Parcelable model of a refill result popup: a Long-keyed map of RefillInfo entries read by Gson
 * from "popup". Status and type keep their raw strings and are mapped to enums only when read, so
 * an unknown value gives null instead of failing to parse.
 */
package brarono.app.core.data.model.socket.updateuser

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RefillResultPopup(
    @SerializedName("popup")
    val refillInfo: Map<Long, RefillInfo>
) : Parcelable {

    @Parcelize
    data class RefillInfo(
        @SerializedName("currency")
        val currency: Currency,
        @SerializedName("refill_amount")
        val refillAmount: Double,
        @SerializedName("user_id")
        val userId: Long,
        @SerializedName("balance")
        val balanceAmount: Double,
        @SerializedName("show")
        val show: Boolean,
        @SerializedName("status")
        private val rawStatus: String,
        @SerializedName("type")
        val rawType: String,
    ) : Parcelable {
        enum class Status(val value: String) {
            Success("success"),
            Failed("failed");

            companion object {
                /**
                 * Built once, from each entry's value to its constant.
                 */
                private val reverse = entries.associateBy(Status::value)

                /**
                 * Lookup by exact string: "failed" gives Failed, while "FAILED" gives null.
                 */
                fun fromValue(value: String): Status? = reverse[value]
            }
        }

        enum class Type(val value: String) {
            SportFirstRefill("sportFirstRefill"),
            SportSecondaryRefill("sportSecondaryRefill"),
            CasinoFirstRefill("casinoFirstRefill"),
            CasinoSecondaryRefill("casinoSecondaryRefill");

            companion object {
                private val reverse = entries.associateBy(Type::value)

                /**
                 * Unknown or differently cased strings give null, the same as for Status.
                 */
                fun fromValue(value: String): Type? = reverse[value]
            }
        }

        /**
         * Computed on every access. Parcelize writes only constructor properties, so the raw
         * string is what gets saved.
         */
        val status: Status? get() = Status.fromValue(rawStatus)

        val type: Type? get() = Type.fromValue(rawType)

        @Parcelize
        data class Currency(
            @SerializedName("currency_code")
            val currencyCode: String,
            @SerializedName("currency_id")
            val currencyId: Long
        ) : Parcelable
    }
}
