/*
 * Carries the bonuses list of a user-data socket update, read by Gson from "bonuses".
 */
package brarono.app.core.data.model.socket.updateuser

import com.google.gson.annotations.SerializedName

import brarono.app.core.data.model.bonus.Bonus

data class BonusBalanceUpdate(
    @SerializedName("bonuses")
    val bonuses: List<Bonus>
) : UserPersonalData()
