/*
 * Pager adapter that builds one sub-category lines page per entry of a fixed list. Every page
 * shares the sport, super-category and line type, while the page's own id and match count come
 * from its entry.
 */
package sport.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import brarono.app.core.data.model.sport.SubCategory
import peltaren.SubCategoryLinesFragment

class SubCategoryPagerAdapter(
    fragment: Fragment,
    private val sportId: Long,
    private val superCategoryId: Long,
    private val lineType: Int,
    private val subCategories: List<SubCategory>
) : FragmentStateAdapter(fragment) {

  override fun createFragment(position: Int): Fragment {
    val subCategory = subCategories[position]
    return SubCategoryLinesFragment.newInstance(
        sportId, superCategoryId, subCategory.id, lineType, subCategory.matchCount
    )
  }

  override fun getItemCount(): Int = subCategories.size

  /**
   * Gives the display title for a page position, indexed the same way as createFragment.
   */
  fun getTitle(position: Int): String = subCategories[position].displayTitle
}
