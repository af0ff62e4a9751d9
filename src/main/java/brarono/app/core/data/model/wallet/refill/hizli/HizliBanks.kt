package brarono.app.core.data.model.wallet.refill.hizli

import com.google.gson.annotations.SerializedName

/**
 * Answer of a Hizli bank list call.
 */
data class HizliBanks(
	@SerializedName("banks") val banks: List<HizliBank>
)
