/*
 * Holds one leaderboard row that Gson fills from JSON, taking the name from nickname or userName
 * and the score from score or points, and lets Android pass it as a Parcel. The Parcel constructor
 * reads the fields in the same order that writeToParcel writes them: userId, nickname, score, a
 * prize flag, then the prize.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeaderboardItem(
    @SerializedName("userId")
    override val userId: Int,
    @SerializedName(value = "nickname", alternate = ["userName"])
    override val nickname: String?,
    @SerializedName(value = "score", alternate = ["points"])
    override val score: Double,
    @SerializedName("prize")
    override val prize: Prize?,
) : Board(userId, score, nickname, prize), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else Prize.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeDouble(score)
        // An int marker tells the reader whether prize data follows: a null prize writes only 0,
        // and the constructor then passes null without calling Prize.CREATOR.
        if (prize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prize.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderboardItem> {
        override fun createFromParcel(parcel: Parcel): LeaderboardItem {
            return LeaderboardItem(parcel)
        }

        override fun newArray(size: Int): Array<LeaderboardItem?> {
            return arrayOfNulls(size)
        }
    }
}
