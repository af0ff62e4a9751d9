/*
 * Gives a ViewPager2 one page per HistoryTab entry, each a BetHistoryFragment. Both createFragment
 * and getPageTitle map a position to its tab through HistoryTab.fromPosition, and the title string
 * is resolved through the hosting fragment.
 */
package app.history.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.monolith.feature.history.presentation.HistoryTab
import app.history.view.BetHistoryFragment

class HistoryPagerAdapter(
    private val fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = HistoryTab.entries.size

    override fun createFragment(position: Int): Fragment {
        val tab = HistoryTab.fromPosition(position)

        return BetHistoryFragment.newInstance(tab)
    }

    fun getPageTitle(position: Int): String {
        val tab = HistoryTab.fromPosition(position)

        return fragment.getString(tab.titleRes)
    }
}
