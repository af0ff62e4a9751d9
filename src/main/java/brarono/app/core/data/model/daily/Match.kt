/*
 * Maps a JSON match to its outcome, subcategory and category objects; beginAt is the only field
 * declared nullable, as a java.util.Date.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Match (
    @SerializedName("id") var id: Long,
    @SerializedName("lineId") var lineId: Long,
    @SerializedName("title") var title: String,
    @SerializedName("outcome") var outcome: Outcome,
    @SerializedName("subcategory") var subCategory: SubCategory,
    @SerializedName("category") var category: Category,
    @SerializedName("beginAt") var beginAt: Date?
)
