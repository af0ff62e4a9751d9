/*
 * Groups outcomes under one title for grid display and passes them between Android components as a
 * Parcelable. Outcomes are split into rows of numColumns each. The parcel writer and the Creator
 * must keep the same field order: id, outcome count, each outcome, title, columns, favorite flag
 * as 0 or 1, then weight.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OutcomeGroup(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("outcomes") val outcomes: MutableList<Outcome> = arrayListOf(),
        @SerializedName("title") val title: String = "",
        var numColumns: Int = 1,
        @SerializedName("is_favorite") var inFavorites: Boolean,
        @SerializedName("weight") val weight: Int
) : Parcelable {

    /**
     * With numColumns 3 and 7 outcomes, rows have sizes 3, 3 and 1; numColumns must be positive or
     * chunked throws.
     */
    fun getOutcomeRows(): List<List<Outcome>> = outcomes.chunked(numColumns)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The count tells createFromParcel how many serialized outcomes to read back.
        dest.writeInt(outcomes.size)
        for (outcome in outcomes) {
            dest.writeSerializable(outcome)
        }
        dest.writeString(title)
        dest.writeInt(numColumns)
        dest.writeInt(if (inFavorites) 1 else 0)
        dest.writeInt(weight)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OutcomeGroup> {
        override fun createFromParcel(parcel: Parcel) = OutcomeGroup(
                parcel.readLong(),
                ArrayList<Outcome>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readSerializable() as Outcome)
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
        )

        override fun newArray(size: Int): Array<OutcomeGroup?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutcomeGroup> = Creator()
    }
}
