/*
 * Holds one lottery winner row with a place and a non-null prize, which Gson reads from fixed keys
 * and which Android passes as a Parcel. The parcel order is userId, score, nickname, place, then
 * prize, with score before nickname, unlike LeaderboardItem.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LotteryWinnerboardItem(
    @SerializedName("userId")
    override val userId: Int,
    @SerializedName("score")
    override val score: Double,
    @SerializedName("nickname")
    override val nickname: String?,
    @SerializedName("place")
    val place: Int,
    @SerializedName("prize")
    override val prize: Prize
) : Board(userId, score, nickname, prize), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        Prize.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeDouble(score)
        parcel.writeString(nickname)
        parcel.writeInt(place)
        // The prize is written with no null flag, since its type is non-null, so the constructor
        // always reads a prize body after place.
        prize.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LotteryWinnerboardItem> {
        override fun createFromParcel(parcel: Parcel): LotteryWinnerboardItem = LotteryWinnerboardItem(parcel)

        override fun newArray(size: Int): Array<LotteryWinnerboardItem?> = arrayOfNulls(size)
    }
}
