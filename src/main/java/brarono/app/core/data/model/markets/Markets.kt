/*
 * Holds one line's markets and outcome groups as parsed from JSON by Gson field names, and passes
 * them through an Android Parcel. The query helpers only read outcomeGroups and markets.
 * writeToParcel and the CREATOR must keep the same field order, because a parcel holds values only
 * by position.
 */
package brarono.app.core.data.model.markets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Markets(
    @SerializedName("line")
    val line: Line,
    @SerializedName("markets")
    var markets: MutableList<Market>,
    @SerializedName("can_view_live_stream")
    val canViewLiveStream: String,
    @SerializedName("line_subcategory")
    val lineSubcategory: LineSubcategory,
    @SerializedName("outcome_groups")
    val outcomeGroups: MutableList<OutcomeGroup>,
    @SerializedName("total_outcomes_count")
    val totalOutcomesCount: Int,
    @SerializedName("is_cyber")
    val isCyber: Boolean,
    @SerializedName("is_favorite")
    val isFavorite: Boolean,

    var streamsAvailable: Boolean = true,
    var registrationRequired: Boolean = false
) : Parcelable, brarono.app.core.data.model.Line {

    /** A line of type 2 is live. */
    override val isLive: Boolean get() = line.type == 2

    /** The sport of the line, by its title. */
    override val category: String get() = lineSubcategory.lineSupercategory.lineCategory.title

    // Sorted by weight, then favourite groups first
    fun getSortedOutcomeGroups(): List<OutcomeGroup> {
        // sortedBy is stable, so the second pass keeps weight order within favourites and within
        // the rest, and false sorts before true, putting favourites first. Example: weights 2
        // (favourite), 1, 3 (favourite) give 2, 3, 1.
        return outcomeGroups.sortedBy { it.weight }.sortedBy { !it.inFavorites }
    }

    /**
     * Results follow group and outcome order, not the order of outcomeIds. An id listed twice adds
     * its outcome once, an outcome found in two groups is added twice, and an empty id list gives
     * an empty list.
     */
    fun extractOutcomesByIds(outcomeIds: List<Long>): List<Outcome> {
        val outcomes = mutableListOf<Outcome>()
        outcomeGroups.forEach {
            it.outcomes.forEach { outcome ->
                if (outcomeIds.contains(outcome.id)) {
                    outcomes.add(outcome)
                }
            }
        }
        return outcomes
    }

    fun indexOfPopular(): Int? {
        // Only the first market with weight 1 counts: weights 3, 1, 1 give 1. With no such market,
        // indexOfFirst gives -1, which becomes null.
        val index = markets.indexOfFirst { it.weight == 1 }
        return if (index != -1) index else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        line.writeToParcel(parcel, flags)
        // Each list is written as its size and then its elements, so the reader knows how many to
        // read back.
        parcel.writeInt(markets.size)
        markets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(canViewLiveStream)
        lineSubcategory.writeToParcel(parcel, flags)
        parcel.writeInt(outcomeGroups.size)
        outcomeGroups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(totalOutcomesCount)
        parcel.writeInt(if (isCyber) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (streamsAvailable) 1 else 0)
        parcel.writeInt(if (registrationRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Markets> {
        override fun createFromParcel(parcel: Parcel): Markets {
            // Reads fields in exactly the order writeToParcel wrote them; changing one side
            // without the other shifts every later read.
            val line = Line.createFromParcel(parcel)
            val marketSize = parcel.readInt()
            val markets = mutableListOf<Market>()
            repeat(marketSize) { markets.add(Market.createFromParcel(parcel)) }
            val canViewLiveStream = parcel.readString()!!
            val lineSubcategory = LineSubcategory.createFromParcel(parcel)
            // playerSize is the outcome-group count written just before the groups.
            val playerSize = parcel.readInt()
            val outcomeGroups = mutableListOf<OutcomeGroup>()
            repeat(playerSize) { outcomeGroups.add(OutcomeGroup.CREATOR.createFromParcel(parcel)) }
            val totalOutcomesCount = parcel.readInt()
            val isCyber = parcel.readInt() != 0
            val isFavorite = parcel.readInt() != 0
            val streamAvailable = parcel.readInt() != 0
            val registrationRequired = parcel.readInt() != 0

            return Markets(
                line,
                markets,
                canViewLiveStream,
                lineSubcategory,
                outcomeGroups,
                totalOutcomesCount,
                isCyber,
                isFavorite,
                streamAvailable,
                registrationRequired
            )
        }

        override fun newArray(size: Int): Array<Markets?> {
            return arrayOfNulls(size)
        }

    }
}
