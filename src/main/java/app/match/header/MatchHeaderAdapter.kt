/*
 * Backs a ViewPager2 of match header pages and picks each page's fragment from the type of its
 * header item: a registration prompt, statistics, a broadcast holder or a web widget. setItems
 * replaces the whole list, and the lookup helpers read that same list by position.
 */
package app.match.header

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import match.broadcast.MatchBroadcastHolderFragment
import brarono.app.core.data.model.match.MatchBroadcastItem
import brarono.app.core.data.model.match.MatchHeaderItem
import brarono.app.core.data.model.match.MatchHeaderRegItem
import brarono.app.core.data.model.match.MatchStatItem
import brarono.app.core.data.model.match.MatchWidgetItem
import app.match.registration.MatchRegRequiredFragment
import app.match.view.MatchStatFragment
import app.sport.matchwebview.MatchWebViewFragment

class MatchHeaderAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val items: MutableList<MatchHeaderItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        return when (val item = items[position]) {
            is MatchHeaderRegItem -> MatchRegRequiredFragment()
            is MatchStatItem -> MatchStatFragment.newInstance(item.line, item.sport, item.disciplineLabel)
            is MatchBroadcastItem -> MatchBroadcastHolderFragment()
            is MatchWidgetItem -> MatchWebViewFragment.newInstance(item.url)
        }
    }

    /**
     * Returns the position of the first broadcast page, or -1 when the list has no broadcast item.
     */
    fun indexOfBroadcast(): Int {
        return items.indexOfFirst { it is MatchBroadcastItem }
    }

    /**
     * Gives the icon and text values of the item at this position; a position outside the list
     * throws.
     */
    fun getHeaderPair(position: Int): Pair<Int, Int> {
        val item = items[position]
        return item.icon to item.text
    }

    fun setItems(newItems: List<MatchHeaderItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

}
