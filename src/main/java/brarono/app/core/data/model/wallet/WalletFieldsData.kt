package brarono.app.core.data.model.wallet

import brarono.app.core.data.model.wallet.refill.Plank
import java.math.BigDecimal

/**
 * Data of the fields screen of a refill or payout method; showFaq tells whether the screen shows
 * the method's FAQ link.
 */
abstract class WalletFieldsData(
    walletMethod: WalletMethod,
    balance: BigDecimal,
    currency: String,
    plank: Plank?,
    position: Int,
    @Transient open val showFaq: Boolean
) : WalletFlowData(walletMethod, balance, currency, plank, position)
