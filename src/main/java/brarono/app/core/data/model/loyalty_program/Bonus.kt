/*
 * Models one bonus, parsed by Gson and passable as a Parcelable, with derived text for the amount
 * with its currency code and for the activation deadline.
 */
package brarono.app.core.data.model.loyalty_program

import android.os.Parcelable
import app.core.common.Currency2
import app.coroutines.DateFormatter
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bonus(
    @SerializedName("amount")
    val amount: Int? = 0,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("activateUntil")
    val activateUntil: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("uuid")
    val uuid: String?,
) : Parcelable {
    val formattedAmount: String
        get() = Currency2.formatWithCode(currency, amount)

    /**
     * A null activateUntil yields null without formatting; otherwise the getter is declared to
     * throw ParseException.
     */
    val nextProfitDate: String?
        @Throws(ParseException::class)
        get() = activateUntil?.let { DateFormatter.formatIsoDate(it) }

    /**
     * Exact, case-sensitive match, so a null type gives false.
     */
    val isCashback: Boolean
        get() = type == "CASHBACK"
}
