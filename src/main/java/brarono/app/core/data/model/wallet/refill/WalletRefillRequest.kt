/*
 * Request body for moving an amount between two wallets, serialized by Gson under the shown keys.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class WalletRefillRequest(
    @SerializedName("amount") val amount: String,
    @SerializedName("walletFrom") val walletFrom: String,
    @SerializedName("walletTo") val walletTo: String
)
