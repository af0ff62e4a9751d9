/*
 * Holds one market outcome as decoded by Gson. It maps snake_case JSON keys onto the shared
 * Outcome interface plus market-specific type and status fields.
 */
package brarono.app.core.data.model.markets

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so OutcomeGroup can write each outcome into a Parcel with
 * writeSerializable; oddTitle and selected carry no JSON key annotation.
 */
data class Outcome(
    @SerializedName("id") override var id: Long,
    @SerializedName("line_id") override var lineId: Long,
    @SerializedName("alias") override var alias: String?,
    @SerializedName("type_title") override var typeTitle: String = "",
    @SerializedName("title") override var title: String?,
    @SerializedName("odd") override var odd: Double,
    @SerializedName("type_id") var typeId: Int = -1,
    @SerializedName("status") var status: Int = -1,
    @SerializedName("line_status") var lineStatus: Int = -1,
    @SerializedName("type") var type: String = "",
    @SerializedName("active") override var active: Boolean,
    @SerializedName("closed") override var closed: Boolean,
    override var oddTitle: String = "",
    override var selected: Boolean = false
) : brarono.app.core.data.model.Outcome, Serializable
