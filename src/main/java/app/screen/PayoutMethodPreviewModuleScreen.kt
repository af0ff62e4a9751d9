/*
 * Describes the screen that opens the payout-method flow container and hands the stored
 * WalletFlowData to its factory. As a data class, two screens are equal when their data values are
 * equal.
 */
package app.screen

import brarono.app.core.data.model.wallet.WalletFlowData
import wallet.payout.PayoutMethodFlowContainerFragment

data class PayoutMethodPreviewModuleScreen(
    private val data: WalletFlowData
) : FragmentScreen<PayoutMethodFlowContainerFragment> {
    override fun createFragment(): PayoutMethodFlowContainerFragment = PayoutMethodFlowContainerFragment.newInstance(data)

    override fun toString(): String = "PayoutMethodPreviewModuleScreen(data=$data)"
}
