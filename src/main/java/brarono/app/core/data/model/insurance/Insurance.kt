/*
 * Gson-mapped insurance option: coupon id, amount kept as text, and percent.
 */
package brarono.app.core.data.model.insurance

import com.google.gson.annotations.SerializedName

data class Insurance(

	@SerializedName("couponId")
	var couponId: Long,

	@SerializedName("amount")
	var amount: String,

	@SerializedName("percent")
	var percent: Int

)
