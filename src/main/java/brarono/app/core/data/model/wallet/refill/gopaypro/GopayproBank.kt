package brarono.app.core.data.model.wallet.refill.gopaypro

import com.google.gson.annotations.SerializedName

/**
 * A GopayPro bank option: the slug is sent as bankSlug, the name is shown.
 */
data class GopayproBank(
	@SerializedName("slug") val slug: String,
	@SerializedName("name") val name: String
)
