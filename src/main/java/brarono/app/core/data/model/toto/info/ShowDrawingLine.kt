package brarono.app.core.data.model.toto.info

import brarono.app.core.data.model.history.Match
import com.google.gson.annotations.SerializedName

/**
 * The line of one toto drawing event: the match it is played on.
 */
data class ShowDrawingLine(
    @SerializedName("match")
    var match: Match
)
