/*
 * Gson unwraps a response whose data object holds achievement and level entries as
 * string-to-string maps.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class FreebetInfoLoyalty(
        @SerializedName("data") val data: Data
)
{

    data class Data(
            @SerializedName("achievement") val achievement: Map<String, String>,
            @SerializedName("level") val level: Map<String, String>
    )

}
