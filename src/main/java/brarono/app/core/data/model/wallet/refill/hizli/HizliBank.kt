package brarono.app.core.data.model.wallet.refill.hizli

import com.google.gson.annotations.SerializedName

/**
 * A Hizli bank option: the slug is sent as bankSlug, the name is shown.
 */
data class HizliBank(
	@SerializedName("slug") val slug: String,
	@SerializedName("name") val name: String
)
