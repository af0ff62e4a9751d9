package brarono.app.core.data.model.wallet

import brarono.app.core.data.model.wallet.refill.Plank
import java.math.BigDecimal

/**
 * Data of the preview screen of a refill or payout method.
 */
abstract class WalletPreviewData(
    walletMethod: WalletMethod,
    balance: BigDecimal,
    currency: String,
    plank: Plank?,
    position: Int
) : WalletFlowData(walletMethod, balance, currency, plank, position)
