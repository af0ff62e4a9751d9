/*
 * Drives a ViewPager2 of favorites pages whose set of tabs changes at runtime. update() checks
 * each availability flag against the tabs list through updateTab, which appends newly available
 * tabs and removes unavailable ones, reporting each exact position to the adapter. Page ids come
 * from each tab's apiName hash, so fragments stay with their tab when positions shift.
 */
package app.categories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import kd.FavoriteGamesFragment
import app.navigation2.Tab
import line.FavoriteLinesFragment
import product.ProductCategory

class CategoryTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Sole source for item count, ids and fragment creation, so every change here must be followed
     * by the matching notify call.
     */
    private val tabs = mutableListOf<Tab>()

    /**
     * Exposes the live list itself, so readers see later updates.
     */
    val currentTabs: List<Tab> get() = tabs

    fun update(
        hasSportLines: Boolean,
        hasCyberLines: Boolean,
        hasCasinoGames: Boolean,
        hasQuaveRaGames: Boolean,
        hasSpecialGames: Boolean,
    ) {
        // List order follows when tabs became available: starting from [CASINO], a call that turns
        // sport on yields [CASINO, SPORT], not SPORT first.
        updateTab(Tab.SPORT, hasSportLines, notifyWhenRemoved = ::notifyItemRemoved, notifyWhenAdded = ::notifyItemInserted)
        updateTab(Tab.CASINO, hasCasinoGames, notifyWhenRemoved = ::notifyItemRemoved, notifyWhenAdded = ::notifyItemInserted)
        updateTab(Tab.CYBER, hasCyberLines, notifyWhenRemoved = ::notifyItemRemoved, notifyWhenAdded = ::notifyItemInserted)
        updateTab(Tab.LIVE_CASINO, hasQuaveRaGames, notifyWhenRemoved = ::notifyItemRemoved, notifyWhenAdded = ::notifyItemInserted)
        updateTab(Tab.SPECIAL, hasSpecialGames, notifyWhenRemoved = ::notifyItemRemoved, notifyWhenAdded = ::notifyItemInserted)
    }

    override fun getItemId(position: Int) = tabs[position].apiName.hashCode().toLong()

    /**
     * Must match getItemId so that the saved fragment of a removed tab is discarded.
     */
    override fun containsItem(itemId: Long) = tabs.any { it.apiName.hashCode().toLong() == itemId }

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        Tab.SPORT -> FavoriteLinesFragment.newInstance(false)
        Tab.CASINO -> FavoriteGamesFragment.newInstance(ProductCategory.CASINO)
        Tab.CYBER -> FavoriteLinesFragment.newInstance(true)
        Tab.LIVE_CASINO -> FavoriteGamesFragment.newInstance(ProductCategory.LIVE)
        Tab.SPECIAL -> FavoriteGamesFragment.newInstance(ProductCategory.SPECIAL)
    }

    // Adds or removes the tab so that its presence matches mustExist and reports the changed position.
    private fun updateTab(
        tab: Tab,
        mustExist: Boolean,
        notifyWhenRemoved: (position: Int) -> Unit,
        notifyWhenAdded: (position: Int) -> Unit,
    ) {
        val isExist = tabs.contains(tab)
        if (isExist && !mustExist) {
            val position = tabs.indexOf(tab)
            tabs.removeAt(position)
            notifyWhenRemoved(position)
        } else if (!isExist && mustExist) {
            tabs.add(tab)
            notifyWhenAdded(tabs.lastIndex)
        }
    }
}
