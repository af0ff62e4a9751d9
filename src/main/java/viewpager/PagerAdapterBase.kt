package viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A ViewPager2 adapter of fragment pages under the pager names: the page count comes from
 * [getCount] and each page from [getPage], unless a subclass overrides [getItemCount] or
 * [createFragment] itself.
 */
abstract class PagerAdapterBase(fragment: Fragment) : FragmentStateAdapter(fragment) {

    open fun getCount(): Int = 0

    open fun getPage(position: Int): Fragment =
        throw IndexOutOfBoundsException("No page at $position")

    override fun getItemCount(): Int = getCount()

    override fun createFragment(position: Int): Fragment = getPage(position)
}
