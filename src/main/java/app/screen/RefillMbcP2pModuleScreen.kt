/*
 * Bundles an MbcP2pForm with an optional method title and name. createFragment forwards all three,
 * in that order and with any nulls, to MbcP2pTemplateFragment.newInstance.
 */
package app.screen

import app.refill.mbcp2p.MbcP2pTemplateFragment
import brarono.app.core.data.model.wallet.refill.MbcP2pForm

data class RefillMbcP2pModuleScreen(
    val mbcP2pForm: MbcP2pForm,
    val refillMethodTitle: String?,
    val refillMethodName: String?
) : FragmentScreen<MbcP2pTemplateFragment> {
    override fun createFragment(): MbcP2pTemplateFragment {
        return MbcP2pTemplateFragment.newInstance(mbcP2pForm, refillMethodTitle, refillMethodName)
    }
}
