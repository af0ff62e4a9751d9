/*
 * Carries a user's bet-count progress toward a freebet. Gson fills it from JSON, and it travels
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: three ints, then the boolean stored as an int.
 */
package brarono.app.core.data.model.dradalor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProgressToGetFreebet(

    @SerializedName("countNotCalculatedBets")
    var countNotCalculatedBets: Int,

    @SerializedName("countBets")
    var betsCount: Int,

    @SerializedName("maxBetsCount")
    var maxBetsCount: Int,

    @SerializedName("campaignAvailability")
    var campaignAvailability: Boolean

) : Parcelable {

    companion object {
        /**
         * All counts are zero and the campaign is marked unavailable.
         */
        val EMPTY_PROGRESS_TO_GET_DRADALOR: ProgressToGetFreebet = ProgressToGetFreebet(0, 0, 0, false)

        @JvmField
        val CREATOR: Parcelable.Creator<ProgressToGetFreebet> = object : Parcelable.Creator<ProgressToGetFreebet> {

            override fun createFromParcel(source: Parcel): ProgressToGetFreebet {
                // Reads fields back in the order writeToParcel wrote them: countNotCalculatedBets,
                // betsCount, maxBetsCount. The last int becomes true when it is nonzero.
                return ProgressToGetFreebet(
                    source.readInt(), source.readInt(), source.readInt(),
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProgressToGetFreebet?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.countNotCalculatedBets)
        dest.writeInt(this.betsCount)
        dest.writeInt(this.maxBetsCount)
        // The boolean goes into the parcel as 1 or 0, which createFromParcel turns back into a
        // boolean.
        dest.writeInt(if (this.campaignAvailability) 1 else 0)
    }
}
