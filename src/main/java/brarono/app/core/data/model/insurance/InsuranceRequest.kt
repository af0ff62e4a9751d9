/*
 * Gson body for an insurance request; percent serializes as insurance_percent.
 */
package brarono.app.core.data.model.insurance

import com.google.gson.annotations.SerializedName

data class InsuranceRequest(

    @SerializedName("amount")
    val amount: String,

    @SerializedName("insurance_percent")
    val insurancePercent: Int,

)
