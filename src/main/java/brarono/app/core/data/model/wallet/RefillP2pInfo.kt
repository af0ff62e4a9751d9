/*
 * Pairs wallet flow data with an optional minimum and a changeable amount.
 */
package brarono.app.core.data.model.wallet

data class RefillP2pInfo(
    val walletData: WalletFlowData,
    val minAmount: Double?,
    var amount: Double
)
