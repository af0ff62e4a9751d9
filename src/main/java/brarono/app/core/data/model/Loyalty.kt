/*
 * Gson-parsed loyalty flags: sport and casino are non-null, while participate and cashback are
 * nullable and mutable.
 */
package brarono.app.core.data.model

import com.google.gson.annotations.SerializedName

data class Loyalty(
    @SerializedName("sport") val sport: Boolean,
    @SerializedName("casino") val casino: Boolean,
    @SerializedName("participate") var participate: Boolean?,
    @SerializedName("cashback") var cashback: Boolean?
)
