/*
 * Gson model of a user's settings response, with a status string and a nested data block.
 */
package brarono.app.core.data.model.settings

import com.google.gson.annotations.SerializedName

data class UserSettings(
        @SerializedName("status")
        var status: String?,

        @SerializedName("data")
        var data: Data) {

        /**
         * acceptOdds and displayedCurrency are vars that can be edited in place, while
         * canGetVipOdds stays read-only.
         */
        data class Data(
                @SerializedName("acceptOdds")
                var acceptOdds: Int,

                @SerializedName("canGetVipOdds")
                val canGetVipOdds: Boolean,

                @SerializedName("displayedCurrency")
                var displayedCurrency: String
        )
}
