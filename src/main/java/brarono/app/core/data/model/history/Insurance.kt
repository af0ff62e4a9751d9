/*
 * Holds one insurance entry; Gson fills each field from the JSON key named in its @SerializedName,
 * not from the Kotlin property name.
 */
package brarono.app.core.data.model.history

import com.google.gson.annotations.SerializedName

/**
 * Amounts are kept as strings, and only paidAmount and returnAmount may be null.
 */
data class Insurance(
    @SerializedName("is_insurance_used")
    val isInsuranceUsed: Boolean,
    @SerializedName("paid_amount")
    val paidAmount: String?,
    @SerializedName("return_amount")
    val returnAmount: String?,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("percent")
    val percent: Int
)
