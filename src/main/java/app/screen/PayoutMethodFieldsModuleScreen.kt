/*
 * Navigation screen that wraps a WalletFlowData and passes it to
 * PayoutMethodFlowContainerFragment.newInstance whenever its fragment is created.
 */
package app.screen

import brarono.app.core.data.model.wallet.WalletFlowData
import wallet.payout.PayoutMethodFlowContainerFragment

data class PayoutMethodFieldsModuleScreen(val data: WalletFlowData) :
    FragmentScreen<PayoutMethodFlowContainerFragment> {
    override fun createFragment(): PayoutMethodFlowContainerFragment {
        return PayoutMethodFlowContainerFragment.newInstance(data)
    }
}
