/*
 * Gson model of an amounts response: a status, the amount list, and an optional message.
 */
package brarono.app.core.data.model.wallet.refill.bestpay

import com.google.gson.annotations.SerializedName

data class BestpayAmounts(
	@SerializedName("status") val status: String,
	@SerializedName("amounts") val amounts: List<BestpayAmount>,
	@SerializedName("message") var message: String?
)
