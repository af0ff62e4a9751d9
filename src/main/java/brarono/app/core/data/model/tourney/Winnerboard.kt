/*
 * Holds one winner row of user, nickname, score and prize, read by Gson and also passed to the
 * Board constructor. It parcels userId, nickname and score, then lets Prize write its own fields
 * into the same parcel. createFromParcel reads in that exact order, so the two methods must change
 * together.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Winnerboard(
    @SerializedName("userId")
    override val userId: Int,
    @SerializedName("nickname")
    override val nickname: String?,
    @SerializedName("score")
    override val score: Double,
    @SerializedName("prize")
    override val prize: Prize
) : Board(userId, score, nickname, prize), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickname)
        parcel.writeDouble(score)
        // The prize must stay last, because Prize.CREATOR reads it back right after the score.
        prize.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Winnerboard> {
        override fun createFromParcel(parcel: Parcel): Winnerboard {
            return Winnerboard(
                userId = parcel.readInt(),
                nickname = parcel.readString(),
                score = parcel.readDouble(),
                prize = Prize.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Winnerboard?> {
            return arrayOfNulls(size)
        }
    }
}
