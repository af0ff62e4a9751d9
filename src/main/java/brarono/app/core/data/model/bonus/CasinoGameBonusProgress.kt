/*
 * Holds a bonus's wagering progress as parsed by Gson, derives a whole-number completion
 * percentage, and lets Android pass it between components through a Parcel. writeToParcel and the
 * Parcel constructor must use the same field order (id, three flagged nullable doubles, currency),
 * or every later read shifts.
 */
package brarono.app.core.data.model.bonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CasinoGameBonusProgress(
        @SerializedName("activeBonusId")
        val activeBonusId: String?,
        @SerializedName("balance")
        val balance: Double?,
        @SerializedName("requiredRollingBalance")
        val requiredRollingBalance: Double?,
        @SerializedName("rollingBalance")
        val rollingBalance: Double?,
        var currency: String = "",
) : Parcelable {

    /**
     * Share of the required rolling balance already reached, truncated toward zero: rolling 37.5
     * of required 50 gives 37.5 / 0.5 = 75. Values above the requirement are capped at 100, and a
     * null in either field gives 0.
     */
    val progressPercent: Int
        get() = when {
            rollingBalance != null && requiredRollingBalance != null -> {
                if (rollingBalance > requiredRollingBalance) {
                    100
                } else {
                    (rollingBalance / (requiredRollingBalance / 100)).toInt()
                }
            }
            else -> 0
        }

    // Nullable doubles are stored as a presence flag (0/1) followed by the value.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeBonusId)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balance)
        }
        if (requiredRollingBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(requiredRollingBalance)
        }
        if (rollingBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rollingBalance)
        }
        // Written last to match the constructor, which reads it back with a non-null assertion.
        parcel.writeString(currency)
    }

    /**
     * Zero marks that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<CasinoGameBonusProgress> {
        override fun createFromParcel(parcel: Parcel): CasinoGameBonusProgress {
            return CasinoGameBonusProgress(parcel)
        }

        override fun newArray(size: Int): Array<CasinoGameBonusProgress?> {
            return arrayOfNulls(size)
        }
    }

}
