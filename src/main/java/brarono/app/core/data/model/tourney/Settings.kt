/*
 * Holds a tourney's settings, read from JSON by Gson using the SerializedName keys and passed
 * between Android components as a Parcelable. The secondary constructor reads values in exactly
 * the order writeToParcel writes them, so the two must always change together or every later field
 * is read from the wrong bytes. CREATOR rebuilds instances through that constructor.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class Settings(
    @SerializedName("hidePrizes")
    var hidePrizes: Boolean,
    @SerializedName("prizePool")
    var prizePool: PrizePool,
    @SerializedName("badges")
    var badges: List<String>?,
    @SerializedName("checkCurrency")
    val checkCurrency: Boolean,
    @SerializedName("broadcast")
    val broadcast: Broadcast?,
    @SerializedName("productTypeList")
    val productTypeList: List<String>?,
    @SerializedName("needConfirmation")
    val needConfirmation: Boolean,
    @SerializedName("userListId")
    val userListId: Long?,
    @SerializedName("registrationStartDate")
    var registrationStartDate: Date?,
    @SerializedName("enabledCurrencies")
    val enabledCurrencies: List<String>?
): Parcelable {

    /**
     * Booleans come back from ints, where any nonzero value is true. For broadcast and userListId
     * a 0 flag yields null and nothing further is read for that field. A 1 flag means the value
     * follows.
     */
    constructor(parcel: Parcel): this(
        parcel.readInt() != 0,
        PrizePool.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<Broadcast>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hidePrizes) 1 else 0)
        // PrizePool is written without a presence flag, so it must never be null here; the
        // constructor always reads one back through PrizePool.CREATOR.
        prizePool.writeToParcel(parcel, flags)
        // writeStringList stores null as a length of -1, which createStringArrayList turns back
        // into null, so null and empty lists survive separately.
        parcel.writeStringList(badges)
        parcel.writeInt(if (checkCurrency) 1 else 0)
        // A presence flag precedes the nullable Broadcast so the reader knows whether a Broadcast
        // follows.
        if (broadcast == null) parcel.writeInt(0) else { parcel.writeInt(1); broadcast.writeToParcel(parcel, flags) }
        parcel.writeStringList(productTypeList)
        parcel.writeInt(if (needConfirmation) 1 else 0)
        if (userListId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(userListId) }
        // writeSerializable accepts a null Date, and the constructor's nullable cast restores it
        // as null.
        parcel.writeSerializable(registrationStartDate)
        parcel.writeStringList(enabledCurrencies)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator by the field name CREATOR, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(parcel)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }

}
