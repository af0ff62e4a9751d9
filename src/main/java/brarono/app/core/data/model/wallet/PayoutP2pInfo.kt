/*
 * Holds mutable P2P payout state: whether the card is saved, split payout, an optional minimum and
 * the amount.
 */
package brarono.app.core.data.model.wallet

data class PayoutP2pInfo(
    val walletData: WalletFlowData,
    var cardSaved: Boolean,
    var splitPayout: Boolean,
    val minAmount: Double?,
    var amount: Double
)
