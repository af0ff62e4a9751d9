/*
 * Gson maps the JSON keys title, description and seen. Only seen is nullable and mutable.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefillProfilePopupInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("seen")
    var seen: Boolean?,
)
