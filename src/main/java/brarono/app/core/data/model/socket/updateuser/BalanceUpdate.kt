/*
 * Holds the checking balance sent in a user-data socket update, which Gson reads from "checking"
 * and "hasSuccessRefill", and converts to and from the app's balance model. The API model keeps
 * the amount as a string while this payload uses a Double, so each direction converts it.
 */
package brarono.app.core.data.model.socket.updateuser

import com.google.gson.annotations.SerializedName

data class BalanceUpdate(
    @SerializedName("checking")
    val checking: Balance,
    @SerializedName("hasSuccessRefill")
    val hasSuccessRefill: Boolean?,
) : UserPersonalData() {
    /**
     * Builds a new model on every read, turning the amount into a string: 12.5 becomes "12.5". The
     * third argument is always null.
     */
    val balance: brarono.app.core.data.model.balance.Balance
        get() = brarono.app.core.data.model.balance.Balance(
            checking = brarono.app.core.data.model.balance.Balance.Checking(
                currency = checking.currencyCode,
                amount = checking.amount.toString()
            ),
            hasSuccessRefill = hasSuccessRefill,
            null
        )

    data class Balance(
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("currency_code")
        val currencyCode: String,
    )

    companion object {
        // If the API amount string cannot be parsed, the amount becomes 0.0. A round trip also
        // changes the text, so "10" comes back as "10.0".
        fun fromApiBalance(apiBalance: brarono.app.core.data.model.balance.Balance): BalanceUpdate {
            return BalanceUpdate(
                checking = Balance(
                    amount = apiBalance.checking.amount.toDoubleOrNull() ?: 0.0,
                    currencyCode = apiBalance.checking.currency
                ),
                hasSuccessRefill = apiBalance.hasSuccessRefill
            )
        }
    }
}
