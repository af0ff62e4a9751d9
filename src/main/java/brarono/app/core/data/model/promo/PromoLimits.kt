/*
 * Carries six optional promo limits that Gson parses from either camelCase or snake_case keys, and
 * moves them through a Parcel. Each field is written as an int presence flag, 0 for null and 1
 * otherwise, followed by its value only when it is present. createFromParcel reads the flags and
 * values back in the same field order, so the two methods must change together.
 */
package brarono.app.core.data.model.promo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null rather than
 * failing.
 */
data class PromoLimits(
    @SerializedName(value = "minAmount", alternate = ["min_amount"]) val minAmount: Double?,
    @SerializedName(value = "maxMoneyBack", alternate = ["max_money_back"]) val maxMoneyBack: Double?,
    @SerializedName(value = "minCountExpressBet", alternate = ["min_count_express_bet"]) val minCountExpressBet: Int?,
    @SerializedName(value = "couponMaxAmount", alternate = ["coupon_max_amount"]) val couponMaxAmount: Double?,
    @SerializedName(
        value = "couponExpressMaxWinAmount",
        alternate = ["coupon_express_max_win_amount"]
    ) val couponExpressMaxWinAmount: Double?,
    @SerializedName(
        value = "couponExpressMaxCoefficient",
        alternate = ["coupon_express_max_coefficient"]
    ) val couponExpressMaxCoefficient: Double?
) : Parcelable {

    /**
     * For example, minAmount = 5.0 and maxMoneyBack = null write 1, 5.0, 0 and then continue with
     * minCountExpressBet, so a null takes one int slot and no value slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (minAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(minAmount)
        }

        if (maxMoneyBack == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(maxMoneyBack)
        }

        if (minCountExpressBet == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // minCountExpressBet is the only field stored as an int rather than a double.
            parcel.writeInt(minCountExpressBet)
        }

        if (couponMaxAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(couponMaxAmount)
        }

        if (couponExpressMaxWinAmount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(couponExpressMaxWinAmount)
        }

        if (couponExpressMaxCoefficient == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(couponExpressMaxCoefficient)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoLimits> {
        override fun createFromParcel(parcel: Parcel): PromoLimits {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value, in the order writeToParcel wrote them.
            return PromoLimits(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PromoLimits?> {
            return arrayOfNulls(size)
        }
    }
}
