package brarono.app.core.data.model.wallet.refill.bestpay

import com.google.gson.annotations.SerializedName

/**
 * A Bestpay amount option: picked by id, the value is the amount sent.
 */
data class BestpayAmount(
	@SerializedName("id") val id: String,
	@SerializedName("value") val value: String
)
