/*
 * Gson target that maps the JSON "casinoLoyaltyLevelList" array onto loyalties.
 */
package brarono.app.core.data.model.loyalty

import com.google.gson.annotations.SerializedName

data class CasinoLoyalties(
    @SerializedName("casinoLoyaltyLevelList")
    val loyalties: List<CasinoLoyalty>,
)
