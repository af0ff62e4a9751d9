/*
 * List response with a status string and currency; the drawings and errors lists may each be null.
 */
package brarono.app.core.data.model.toto

import com.google.gson.annotations.SerializedName

data class TotoDrawings(
    @SerializedName("status")
    var status: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("drawings")
    var drawings: List<TotoDrawing>?,
    @SerializedName("errors")
    var errors: List<String>?
)
