/*
 * Holds one page of leaderboard rows plus its page counters, which Gson fills from either a
 * leaderboard or an items array. For a Parcel it writes a row count, then each row in the
 * LeaderboardItem parcel format, then page, totalPages and totalElements, and the constructor
 * reads them back in that order.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LeaderboardWithPagination(
    @SerializedName(value = "leaderboard", alternate = ["items"])
    override val items: List<LeaderboardItem>,
    @SerializedName("page")
    override val page: Int,
    @SerializedName("totalPages")
    override val totalPages: Int,
    @SerializedName("totalElements")
    override val totalElements: Int,
) : BoardWithPagination(items, page, totalPages, totalElements), Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<LeaderboardItem>().apply {
            // For example, a stored count of 3 runs three reads, each consuming one full row, so
            // the next readInt lands on page.
            repeat(parcel.readInt()) {
                add(LeaderboardItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The size must come first, because nothing else in the parcel marks where the rows
            // end.
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
            writeInt(page)
            writeInt(totalPages)
            writeInt(totalElements)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderboardWithPagination> {
        override fun createFromParcel(parcel: Parcel): LeaderboardWithPagination {
            return LeaderboardWithPagination(parcel)
        }

        override fun newArray(size: Int): Array<LeaderboardWithPagination?> {
            return arrayOfNulls(size)
        }
    }
}
