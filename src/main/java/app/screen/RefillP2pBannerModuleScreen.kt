/*
 * Holds one MbcP2pForm and forwards it to MbcP2pBannerFragment.newInstance, so the banner is built
 * from that form alone.
 */
package app.screen

import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import banner.MbcP2pBannerFragment

data class RefillP2pBannerModuleScreen(
    private val mbcP2pForm: MbcP2pForm
) : FragmentScreen<MbcP2pBannerFragment> {

    override fun createFragment(): MbcP2pBannerFragment {
        return MbcP2pBannerFragment.newInstance(mbcP2pForm)
    }
}
