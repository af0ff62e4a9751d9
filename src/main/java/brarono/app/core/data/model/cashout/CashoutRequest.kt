/*
 * Gson request body that sends the cashout amount as a string.
 */
package brarono.app.core.data.model.cashout

import com.google.gson.annotations.SerializedName

data class CashoutRequest(
        @SerializedName("amount")
        val amount: String
)
