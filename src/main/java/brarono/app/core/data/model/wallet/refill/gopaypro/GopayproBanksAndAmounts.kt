package brarono.app.core.data.model.wallet.refill.gopaypro

import com.google.gson.annotations.SerializedName

/**
 * GopayPro C2C banks and amounts, which come back in one call.
 */
data class GopayproBanksAndAmounts(
	@SerializedName("banks") val banks: List<GopayproBank>,
	@SerializedName("amounts") val amounts: List<GopayproAmount>
)
