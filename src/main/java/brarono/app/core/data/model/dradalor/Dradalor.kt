/*
 * Holds a Gift record that Gson fills from JSON, accepting either camelCase or snake_case keys,
 * and that Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same encodings, so
 * adding, removing or reordering a field means changing both. Nullable numbers are preceded by an
 * int presence flag, and booleans are sent as ints. timeLeftMillis and formattedCount are mutable
 * state that the remaining-time text is built from, and EMPTY_DRADALOR offers a ready default
 * instance.
 */
package brarono.app.core.data.model.dradalor

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.coroutines.DateFormatter
import brarono.app.core.data.model.Gift

data class Dradalor(
    @SerializedName("id")
    val id: Long,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName(value = "maxWinAmount", alternate = ["max_win_amount"])
    var maxWinAmount: Double?,
    @SerializedName(value = "minCoefficient", alternate = ["min_coefficient"])
    var minCoefficient: String?,
    @SerializedName(value = "maxCoefficient", alternate = ["max_coefficient"])
    var maxCoefficient: String?,
    @SerializedName(value = "minBetCount", alternate = ["min_bet_count"])
    var minBetCount: Int?,
    @SerializedName(value = "maxBetCount", alternate = ["max_bet_count"])
    var maxBetCount: Int?,
    @SerializedName(value = "betMinCoefficient", alternate = ["bet_min_coefficient"])
    val betMinCoefficient: String?,
    @SerializedName(value = "betMaxCoefficient", alternate = ["bet_max_coefficient"])
    val betMaxCoefficient: String?,
    @SerializedName(value = "lineCategories", alternate = ["line_categories"])
    val lineCategories: String,
    @SerializedName(value = "lineSubcategories", alternate = ["line_subcategories"])
    val lineSubcategories: String,
    @SerializedName(value = "availableForPregame", alternate = ["available_for_pregame"])
    val availableForPregame: Boolean,
    @SerializedName(value = "availableForLive", alternate = ["available_for_live"])
    val availableForLive: Boolean,
    @SerializedName(value = "couponType", alternate = ["coupon_type"])
    val couponType: String?,
    @SerializedName("platforms")
    val platforms: Array<String>?,
    @SerializedName(value = "finishedAt", alternate = ["finished_at"])
    val finishedAt: Long,
    @SerializedName("suitable")
    var suitable: Boolean,
    override var timeLeftMillis: Long,
    override var formattedCount: String = "",
    var currencyCode: String = ""
) : Gift, Parcelable {

    // A finishedAt of zero means the dradalor has no end time.
    override val isInfinite: Boolean get() = finishedAt == 0L

    // Returns the infinity sign for an endless dradalor, formatted remaining time while time is
    // left, and null once timeLeftMillis reaches zero or goes negative.
    fun provideTimeLeftReadableText(context: Context): String? {
        // Branch order matters: an endless dradalor shows "∞" even when timeLeftMillis is zero or
        // negative. For example, finishedAt=0 with timeLeftMillis=-5 gives "∞", while finishedAt=1
        // with timeLeftMillis=0 gives null.
        return when {
            isInfinite -> "∞"
            timeLeftMillis > 0 -> DateFormatter.formatTimeLeft(context, timeLeftMillis)
            else -> null
        }
    }

    // Delegates to the Gift interface's own implementation unchanged.
    override fun getReadableRemainingTime(context: Context): String = super.getReadableRemainingTime(context)

    // The write sequence here is the parcel layout, and createFromParcel reads it back in exactly
    // this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeFloat(amount)
        // A nullable number gets a leading int flag: 0 means null and nothing follows, 1 means the
        // value follows. For example, maxWinAmount=2.5 writes 1 and then 2.5.
        if (maxWinAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(maxWinAmount!!)
        }
        // writeString accepts null, so nullable strings need no flag.
        parcel.writeString(minCoefficient)
        parcel.writeString(maxCoefficient)
        if (minBetCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(minBetCount!!)
        }
        if (maxBetCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(maxBetCount!!)
        }
        parcel.writeString(betMinCoefficient)
        parcel.writeString(betMaxCoefficient)
        // These have non-null types, and createFromParcel asserts non-null with !! when reading
        // them back.
        parcel.writeString(lineCategories)
        parcel.writeString(lineSubcategories)
        // Booleans are written as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (availableForPregame) 1 else 0)
        parcel.writeInt(if (availableForLive) 1 else 0)
        parcel.writeString(couponType)
        // writeStringArray records either null or the array with its length, and createStringArray
        // restores either case.
        parcel.writeStringArray(platforms)
        parcel.writeLong(finishedAt)
        parcel.writeInt(if (suitable) 1 else 0)
        parcel.writeLong(timeLeftMillis)
        parcel.writeString(formattedCount)
        parcel.writeString(currencyCode)
    }

    // Returns 0 because no special contents such as file descriptors are written.
    override fun describeContents(): Int = 0

    companion object {
        /**
         * finishedAt is set once, when the companion initialises, from currentTimeMillis divided
         * by 1000. It is nonzero, so isInfinite is false, and with timeLeftMillis 0,
         * provideTimeLeftReadableText returns null. minBetCount and maxBetCount are 0 rather than
         * null, so they parcel with flag 1.
         */
        val EMPTY_DRADALOR = Dradalor(
            id = 0,
            amount = 100f,
            maxWinAmount = null,
            minCoefficient = null,
            maxCoefficient = null,
            minBetCount = 0,
            maxBetCount = 0,
            betMinCoefficient = null,
            betMaxCoefficient = null,
            lineCategories = "",
            lineSubcategories = "",
            availableForPregame = true,
            availableForLive = true,
            couponType = null,
            platforms = emptyArray(),
            finishedAt = System.currentTimeMillis() / 1000,
            suitable = true,
            timeLeftMillis = 0L,
            formattedCount = "",
            currencyCode = "RUB"
        )
        @JvmField val CREATOR: Parcelable.Creator<Dradalor> = object : Parcelable.Creator<Dradalor> {
            // Each flag read must come before its value read, mirroring writeToParcel; a single
            // read out of order shifts every later field.
            override fun createFromParcel(parcel: Parcel): Dradalor = Dradalor(
                id = parcel.readLong(),
                amount = parcel.readFloat(),
                maxWinAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                minCoefficient = parcel.readString(),
                maxCoefficient = parcel.readString(),
                minBetCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                maxBetCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                betMinCoefficient = parcel.readString(),
                betMaxCoefficient = parcel.readString(),
                lineCategories = parcel.readString()!!,
                lineSubcategories = parcel.readString()!!,
                availableForPregame = parcel.readInt() != 0,
                availableForLive = parcel.readInt() != 0,
                couponType = parcel.readString(),
                platforms = parcel.createStringArray(),
                finishedAt = parcel.readLong(),
                suitable = parcel.readInt() != 0,
                timeLeftMillis = parcel.readLong(),
                formattedCount = parcel.readString()!!,
                currencyCode = parcel.readString()!!
            )
            // Supplies typed arrays of nulls for the framework to fill.
            override fun newArray(size: Int): Array<Dradalor?> = arrayOfNulls(size)
        }
    }
}
