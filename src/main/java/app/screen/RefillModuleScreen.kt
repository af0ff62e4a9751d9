/*
 * A screen object visible only within its module. createFragment builds a WalletFragment through
 * newInstance, always fixed to WalletPage.Refill.
 */
package app.screen

import app.wallet.ui.WalletFragment
import brarono.app.core.data.model.wallet.WalletPage

internal data object RefillModuleScreen : FragmentScreen<WalletFragment> {
    override fun createFragment(): WalletFragment {
        return WalletFragment.newInstance(WalletPage.Refill)
    }
}
