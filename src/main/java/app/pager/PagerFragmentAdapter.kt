/*
 * Keeps an in-memory list of page fragments for a pager and notifies the base adapter after each
 * add or remove, so the page count and page lookups stay in step.
 */
package app.pager

import androidx.fragment.app.Fragment
import viewpager.PagerAdapterBase

class PagerFragmentAdapter(fragment: Fragment) : PagerAdapterBase(fragment) {

    private val pages: MutableList<Fragment> = mutableListOf()

    override fun getPage(position: Int): Fragment {
        return pages[position]
    }

    fun addPage(page: Fragment) {
        pages.add(page)
        notifyDataSetChanged()
    }

    fun removePage(position: Int) {
        // A position past the end removes nothing but still triggers a refresh.
        if (pages.size > position) pages.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size
}
