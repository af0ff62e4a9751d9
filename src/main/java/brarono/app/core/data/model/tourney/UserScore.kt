/*
 * Holds one leaderboard entry that Gson fills, accepting camel-case alternates for username and
 * nickname, and that can pass through a Parcel. Both parcel methods use one field order: userId,
 * username, nickname, flagged place, flagged points.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserScore(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName(value = "username", alternate = ["userName"])
    val username: String?,
    @SerializedName(value = "nickname", alternate = ["nickName"])
    val nickname: String?,
    @SerializedName("place")
    var place: Int? = 0,
    @SerializedName("points")
    val points: Double?,
) : Parcelable {

    /**
     * This is outside the constructor, so it is not parcelled and plays no part in equals or
     * hashCode. It comes back as an empty string after unparcelling.
     */
    var formattedPoints: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(username)
        parcel.writeString(nickname)
        // A flag of 0 marks null, and a flag of 1 is followed by the value; place 3 is written as
        // 1 then 3.
        if (place == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(place!!) }
        if (points == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeDouble(points) }
    }

    /**
     * Falls back from nickname to username to the id, so with both null, userId 42 displays as
     * "42".
     */
    fun getDisplayName() = nickname ?: username ?: userId.toString()

    companion object CREATOR : Parcelable.Creator<UserScore> {
        override fun createFromParcel(parcel: Parcel): UserScore {
            return UserScore(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<UserScore?> {
            return arrayOfNulls(size)
        }
    }
}
