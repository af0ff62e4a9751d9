/*
 * Gson-mapped reply that carries an error flag, a wallet string and a message.
 */
package brarono.app.core.data.model.wallet.refill

import com.google.gson.annotations.SerializedName

data class RefillWallet(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("wallet")
    val wallet: String,
    @SerializedName("message")
    val message: String
)
