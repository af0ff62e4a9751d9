/*
 * Backs a ViewPager2 with exactly one page, a new FavoritesEmptyFragment, whatever position is
 * asked for.
 */
package app.categories

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import velsatro.FavoritesEmptyFragment

class SingleTabAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = FavoritesEmptyFragment.create()
}
