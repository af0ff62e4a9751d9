/*
 * Wraps one string read by Gson from the JSON key value.
 */
package brarono.app.core.data.model.profile

import com.google.gson.annotations.SerializedName

data class SelectedBonusType(
    @SerializedName("value")
    var value: String
)
