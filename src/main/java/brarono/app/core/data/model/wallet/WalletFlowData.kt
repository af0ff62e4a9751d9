package brarono.app.core.data.model.wallet

import android.os.Parcelable
import brarono.app.core.data.model.wallet.refill.Plank
import java.math.BigDecimal

/**
 * What the screens of one refill or payout method share: the method, the user's balance in
 * currency, the method's plank and its position in the list of methods.
 */
abstract class WalletFlowData(
    @Transient open val walletMethod: WalletMethod,
    @Transient open val balance: BigDecimal,
    @Transient open val currency: String,
    @Transient open val plank: Plank?,
    @Transient open val position: Int
) : Parcelable {
    val balanceAsDouble: Double
        get() = balance.toDouble()
}
