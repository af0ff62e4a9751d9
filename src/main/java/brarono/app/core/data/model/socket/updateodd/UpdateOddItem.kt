package brarono.app.core.data.model.socket.updateodd

import com.google.gson.annotations.SerializedName

/**
 * A change of one outcome pushed over the socket: its new odd and state, with the group it belongs
 * to so an outcome of a group the screen has not loaded yet can be placed. isCyber and
 * translatedTypeTitle are not in the message; the app sets them.
 */
data class UpdateOddItem(
    @SerializedName("line_outcome_id") val lineOutcomeId: Long,
    @SerializedName("outcome_id") val outcomeId: Long,
    @SerializedName("line_id") val lineId: Long,
    @SerializedName("alias") val alias: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("odd") val odd: Double,
    @SerializedName("active") val active: Boolean,
    @SerializedName("closed") val closed: Boolean,
    @SerializedName("group_id") val groupId: Long?,
    @SerializedName("group") val group: Group?,
    @SerializedName("translations") val translations: Map<String, String>?,
) {
    @Transient
    var isCyber: Boolean = false

    @Transient
    var translatedTypeTitle: String = ""

    /**
     * The outcome group: its title by language, its weight in the list and whether the user keeps
     * it among the favourites.
     */
    data class Group(
        @SerializedName("translations") val translations: Map<String, String>?,
        @SerializedName("weight") val weight: Int,
        @SerializedName("is_favorite") val inFavorites: Boolean,
    )
}
