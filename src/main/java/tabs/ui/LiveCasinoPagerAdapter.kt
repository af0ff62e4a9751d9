/*
 * Builds one ViewPager2 page per entry of tabs. Five categories get their own fragment, and every
 * other category gets the generic games list built for that category.
 */
package tabs.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.casino.categories.CasinoCategory
import app.presentation.items.LiveCasinoPopularFragment
import app.quavera.newgames.LiveCasinoNewGamesFragment
import app.ui.viewstate.LiveCasinoGamesFragment
import casino.quavera.recent.LiveCasinoRecentlyGamesFragment
import app.presentation.quaveRaGameShow.GameShowTabFragment
import itemlist.TvGamesTabFragment

class LiveCasinoPagerAdapter(fragment: Fragment, val tabs: List<CasinoCategory>) : FragmentStateAdapter(fragment) {

    /**
     * ViewPager2 asks only for positions in 0 until itemCount, so tabs[position] is in range here.
     */
    override fun createFragment(position: Int): Fragment {
        val catogory = this.tabs[position]
        return when (catogory) {
            CasinoCategory.POPULAR -> LiveCasinoPopularFragment.createInstance()
            CasinoCategory.NEW -> LiveCasinoNewGamesFragment.createFragment()
            CasinoCategory.GAME_SHOW -> GameShowTabFragment.create()
            CasinoCategory.RECENTLY -> LiveCasinoRecentlyGamesFragment.create()
            CasinoCategory.TV_GAMES -> TvGamesTabFragment.create()
            else -> LiveCasinoGamesFragment.newInstance(catogory)
        }
    }

    /**
     * Returns null instead of throwing for positions outside tabs, such as -1 or tabs.size.
     */
    fun getTab(position: Int): CasinoCategory? {
        return this.tabs.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return this.tabs.size
    }
}
