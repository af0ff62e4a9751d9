package app.screen

import brarono.app.core.data.model.wallet.WalletFlowData
import refill.view.RefillMethodFieldsFragment

/**
 * Builds the same fields fragment as RefillMethodFieldsModuleScreen; only the screen type differs.
 */
data class RefillMethodPreviewModuleScreen(
    val data: WalletFlowData,
) : FragmentScreen<RefillMethodFieldsFragment> {
    override fun createFragment(): RefillMethodFieldsFragment {
        return RefillMethodFieldsFragment.newInstance(data)
    }
}
