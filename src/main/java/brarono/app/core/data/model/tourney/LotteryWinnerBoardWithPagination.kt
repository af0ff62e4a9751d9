/*
 * Holds one page of lottery winner rows with page counters, which Gson fills only from the items
 * key. Parcelling writes a count, each LotteryWinnerboardItem in its own format, then page,
 * totalPages and totalElements, and the constructor reads these back in the same order to rebuild
 * the list.
 */
package brarono.app.core.data.model.tourney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LotteryWinnerBoardWithPagination(
        @SerializedName("items")
        override val items: List<LotteryWinnerboardItem>,
        @SerializedName("page")
        override val page: Int,
        @SerializedName("totalPages")
        override val totalPages: Int,
        @SerializedName("totalElements")
        override val totalElements: Int
) : BoardWithPagination(items, page, totalPages, totalElements), Parcelable {

    constructor(parcel: Parcel) : this(
            mutableListOf<LotteryWinnerboardItem>().apply {
                // The count read here is the one written by writeToParcel, so it decides how many
                // rows are read before the three page ints.
                repeat(parcel.readInt()) {
                    add(LotteryWinnerboardItem.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writing the size before the rows is what lets the reader tell where the list stops;
            // if the two steps were swapped, the page values would be read as row data.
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

    companion object CREATOR : Parcelable.Creator<LotteryWinnerBoardWithPagination> {
        override fun createFromParcel(parcel: Parcel): LotteryWinnerBoardWithPagination {
            return LotteryWinnerBoardWithPagination(parcel)
        }

        override fun newArray(size: Int): Array<LotteryWinnerBoardWithPagination?> {
            return arrayOfNulls(size)
        }
    }
}
