/*
 * Gson-mapped holder for one string read from the JSON key "bannerType".
 */
package brarono.app.core.data.model.first_deposit

import com.google.gson.annotations.SerializedName

data class SmartBanner(
    @SerializedName("bannerType")
    var bannerType: String
)
