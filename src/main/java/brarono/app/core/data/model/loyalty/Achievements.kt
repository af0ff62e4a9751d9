/*
 * Gson target for a JSON object that holds achievements under its "list" key.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class Achievements(
    @SerializedName("list")
    var list: List<Achievement>
)
