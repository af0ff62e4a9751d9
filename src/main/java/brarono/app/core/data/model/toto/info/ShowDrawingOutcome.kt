package brarono.app.core.data.model.toto.info

import com.google.gson.annotations.SerializedName

/**
 * One outcome of a toto drawing event; a status of 220 marks the outcome that won.
 */
data class ShowDrawingOutcome(
    @SerializedName("status")
    var status: Long
)
