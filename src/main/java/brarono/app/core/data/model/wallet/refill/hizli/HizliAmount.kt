package brarono.app.core.data.model.wallet.refill.hizli

import com.google.gson.annotations.SerializedName

/**
 * A Hizli amount option of a bank: picked by refCode, the amount is what is sent.
 */
data class HizliAmount(
	@SerializedName("refCode") val refCode: String,
	@SerializedName("amount") val amount: String
)
