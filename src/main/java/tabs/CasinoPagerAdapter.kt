/*
 * Maps each ViewPager2 page to a fragment picked by the category at that position in tabs. The
 * list sets the page count; named categories get their own fragments, and every other category
 * goes to a shared games fragment that receives it.
 */
package tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.casino.newgames.CasinoNewFragment
import app.casino.popular.CasinoPopularFragment
import app.casino.recently.CasinoRecentlyFragment
import app.items.CasinoGamesFragment
import casino.card.CasinoCardFragment
import category.CasinoCategory
import app.casino.lottery.CasinoLotteryFragment
import casino.providers.list.CasinoProvidersFragment

class CasinoPagerAdapter(
    fragment: Fragment,
    val tabs: List<CasinoCategory>
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Throws for a position outside tabs; getItemCount bounds the positions ViewPager2 asks
        // for.
        val casinoCategory = tabs[position]
        return when (casinoCategory) {
            CasinoCategory.POPULAR -> CasinoPopularFragment.createInstance()
            CasinoCategory.NEW -> CasinoNewFragment.create()
            CasinoCategory.RECENTLY -> CasinoRecentlyFragment.newInstance()
            CasinoCategory.CARD -> CasinoCardFragment.newInstance()
            CasinoCategory.LOTTERY -> CasinoLotteryFragment.create()
            CasinoCategory.PROVIDERS -> CasinoProvidersFragment.newInstance(false)
            else -> CasinoGamesFragment.newInstance(casinoCategory)
        }
    }

    /**
     * Returns null rather than throwing when position is out of range, e.g. -1 or tabs.size.
     */
    fun getTabAt(position: Int): CasinoCategory? {
        return tabs.getOrNull(position)
    }

    override fun getItemCount(): Int = tabs.size
}
