/*
 * Internal singleton that opens the wallet fragment on its payout page by passing
 * WalletPage.Payout.
 */
package app.screen

import app.wallet.ui.WalletFragment
import brarono.app.core.data.model.wallet.WalletPage

internal object PayoutModuleScreen : FragmentScreen<WalletFragment> {
    override fun createFragment(): WalletFragment = WalletFragment.newInstance(WalletPage.Payout)

    /**
     * Constant hash for the singleton instance.
     */
    override fun hashCode(): Int = -1762708279

    override fun toString(): String = "PayoutModuleScreen"
}
