/*
 * Gson request body that sets one status string on a list of transaction ids and can attach
 * payment proofs.
 */
package brarono.app.core.data.model.payout.welvovel

import com.google.gson.annotations.SerializedName

data class UpdateP2PRefillStatusRequest(
	@SerializedName("transactionIdList") val transactionIdList: List<Long>,
	@SerializedName("status") val status: String,
	@SerializedName("paymentProofs") val proofs: List<Proofs>? = null
) {

	data class Proofs(
		@SerializedName("type") val type: String = Type.File.type,
		@SerializedName("data") val data: String
	) {

		enum class Type(val type: String) {
			File("file")
		}

	}

}
