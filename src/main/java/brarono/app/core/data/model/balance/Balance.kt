/*
 * Gson-mapped account balance: the checking currency and amount as strings, an optional
 * refill-success flag, and refill popups keyed by Long.
 */
package brarono.app.core.data.model.balance

import com.google.gson.annotations.SerializedName
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup

data class Balance(
    @SerializedName("checking")
    val checking: Checking,
    @SerializedName("hasSuccessRefill")
    val hasSuccessRefill: Boolean?,
    @SerializedName("popup")
    val refillInfo: Map<Long, RefillResultPopup.RefillInfo>?
) {

    /**
     * Declared outside the constructor, so it starts null and is assigned after construction.
     */
    var displayCurrency: String? = null

    data class Checking(
        @SerializedName("currency")
        val currency: String,
        @SerializedName("amount")
        val amount: String
    )
}
