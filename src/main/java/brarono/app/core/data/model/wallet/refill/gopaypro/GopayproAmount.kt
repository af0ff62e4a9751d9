package brarono.app.core.data.model.wallet.refill.gopaypro

import com.google.gson.annotations.SerializedName

/**
 * A GopayPro amount option: picked by refCode, the amount is what is sent.
 */
data class GopayproAmount(
	@SerializedName("refCode") val refCode: String,
	@SerializedName("amount") val amount: String
)
