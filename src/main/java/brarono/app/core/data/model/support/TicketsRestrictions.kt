package brarono.app.core.data.model.support

import com.google.gson.annotations.SerializedName

/**
 * How long the user must wait before a new support ticket may be opened.
 */
data class TicketsRestrictions(
    @SerializedName("secsLeftTillNextTicket") val secsLeftTillNextTicket: Int
)
