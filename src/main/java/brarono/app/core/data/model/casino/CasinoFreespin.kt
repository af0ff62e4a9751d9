/*
 * Holds a casino freespin reward read from JSON through Gson and lets it be passed between Android
 * components in a Parcel. writeToParcel writes every constructor property in declaration order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so both must change
 * together. Nullable map and wager values sit behind a 1/0 presence flag. The game list and the
 * map are each preceded by their size, and each GameInfo is written inline without a class name.
 */
package brarono.app.core.data.model.casino

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.HashMap
import brarono.app.core.data.model.Gift

/**
 * status, title, description, rewardType and formattedCount are read back with !!, so a parcel
 * holding null for any of them throws on read.
 */
data class CasinoFreespin(
    @SerializedName("status") val status: String,
    @SerializedName("title") val title: String,
    @SerializedName("activateUntil") val activateUntil: Date,
    @SerializedName("wageringDeadline") val wageringDeadline: Date,
    @SerializedName("count") val count: Double,
    @SerializedName("playedCount") val playedCount: Double,
    @SerializedName("description") val description: String,
    @SerializedName("gameInfoList") val gameInfoList: List<GameInfo>,
    @SerializedName("winAmountLimits") val winAmountLimits: HashMap<String, String>? = null,
    @SerializedName("wager") val wager: Int? = null,
    @SerializedName("rewardType") val rewardType: String,
    @SerializedName("betAmount") val betAmount: String?,
    override var timeLeftMillis: Long = 0L,
    override var formattedCount: String = "",
    var titleTranslation: CharSequence = "",
    var descriptionTranslation: CharSequence = "",
    var maxWinAmount: String? = null,
    var formattedBetAmount: String? = ""
) : Gift {

    /**
     * Freespins never report as infinite, whatever their count.
     */
    override val isInfinite: Boolean get() = false

    /**
     * True only for the exact reward type "DRADALOR"; any other value, including a different case,
     * is false.
     */
    fun isAviatorFreebet(): Boolean {
        return rewardType == "DRADALOR"
    }

    data class GameInfo(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("image") val image: String,
        @SerializedName("productType") var productType: String?,
        var favorite: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeLong(id)
                writeString(title)
                writeString(image)
                writeString(productType)
                // The Boolean is stored as 1 or 0, and on reading any nonzero int becomes true.
                writeInt(if (favorite) 1 else 0)
            }
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. Title and image use !!, so
         * a null written there throws.
         */
        companion object CREATOR : Parcelable.Creator<GameInfo> {
            override fun createFromParcel(parcel: Parcel): GameInfo {
                return GameInfo(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GameInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(status)
        writeString(title)
        writeSerializable(activateUntil)
        writeSerializable(wageringDeadline)
        writeDouble(count)
        writeDouble(playedCount)
        writeString(description)
        // The size comes first so that createFromParcel knows how many GameInfo records follow.
        writeInt(gameInfoList.size)
        gameInfoList.forEach { it.writeToParcel(parcel, flags) }
        // A null map writes a single 0. A map {"a" to "b"} writes 1, 1, "a", "b".
        winAmountLimits?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { map ->
                writeString(map.key)
                writeString(map.value)
            }
        } ?: writeInt(0)
        // A null wager writes only 0, and a wager of 5 writes 1 then 5.
        wager?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(rewardType)
        writeString(betAmount)
        writeLong(timeLeftMillis)
        writeString(formattedCount)
        // TextUtils keeps supported spans of the CharSequence, where writeString would keep only
        // the text. CHAR_SEQUENCE_CREATOR reads it back.
        TextUtils.writeToParcel(titleTranslation, parcel, flags)
        TextUtils.writeToParcel(descriptionTranslation, parcel, flags)
        writeString(maxWinAmount)
        writeString(formattedBetAmount)
    }

    companion object CREATOR : Parcelable.Creator<CasinoFreespin> {
        override fun createFromParcel(parcel: Parcel): CasinoFreespin {
            return CasinoFreespin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                MutableList(parcel.readInt()) { GameInfo.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null
                else parcel.readInt().let { size ->
                    HashMap<String, String>(size).apply {
                        // In this[key] = value the key is read before the value, matching the
                        // key-then-value write order.
                        for (i in 0 until size) {
                            this[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CasinoFreespin?> {
            return arrayOfNulls(size)
        }
    }

}
