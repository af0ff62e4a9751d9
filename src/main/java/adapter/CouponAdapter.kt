package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The coupon pager's pages, in the order they are submitted. Each page has its own id, so a page
 * taken out is dropped with its state while the others keep theirs.
 */
class CouponAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val pages = mutableListOf<Fragment>()

    fun submitItem(page: Fragment) {
        pages.add(page)
        notifyItemInserted(pages.lastIndex)
    }

    /**
     * Positions out of range are ignored.
     */
    fun removeAt(position: Int) {
        if (position !in pages.indices) return
        pages.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment = pages[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(pages[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        pages.any { System.identityHashCode(it).toLong() == itemId }
}
