/*
 * Groups express lines from JSON into separate live and pregame lists.
 */
package brarono.app.core.data.model.daily

import com.google.gson.annotations.SerializedName

data class DailyExpress(
    @SerializedName("liveExpress")
    var liveExpress: List<LineExpress>,
    @SerializedName("pregameExpress")
    var pregameExpress: List<LineExpress>
)
