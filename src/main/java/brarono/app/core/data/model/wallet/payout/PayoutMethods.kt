/*
 * Gson wrapper holding the payout method list under the payoutMethodList key.
 */
package brarono.app.core.data.model.wallet.payout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayoutMethods (
        @SerializedName("payoutMethodList")
        var payoutMethods: List<PayoutMethod>
): Serializable
