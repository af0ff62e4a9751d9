/*
 * Gives a pager one fragment per WalletPage entry, in enum order, and maps positions to titles and
 * pages back to positions. The constructor flag picks which fragment serves the refill page.
 */
package app.wallet

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core.resources.StringRes
import io.monolith.feature.wallet.payout.presentation.methods_list.PayoutMethodListFragment
import app.refill.presentation.RefillFragment
import brarono.app.core.data.model.wallet.WalletPage
import garlevik.WebWalletFragment

class WalletPagerAdapter(
    fragment: Fragment,
    private val showWebRefill: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * The count follows the enum. A new entry then stops both exhaustive when expressions below
     * from compiling until each gets a branch.
     */
    override fun getItemCount(): Int = WalletPage.entries.size

    override fun createFragment(position: Int): Fragment {
        return when (WalletPage.entries[position]) {
            WalletPage.Refill -> createRefillFragment()
            WalletPage.Payout -> PayoutMethodListFragment.create()
        }
    }

    private fun createRefillFragment(): Fragment =
        if (showWebRefill) WebWalletFragment.newInstance()
        else RefillFragment.newInstance()

    fun getPageTitle(position: Int) = when (WalletPage.entries[position]) {
        WalletPage.Refill -> StringRes.refill
        WalletPage.Payout -> StringRes.payout
    }

    /**
     * This is the inverse of the position lookups above. Each page's index here is the position
     * createFragment and getPageTitle use for it.
     */
    fun indexOfPage(walletPage: WalletPage): Int = WalletPage.entries.indexOf(walletPage)
}
