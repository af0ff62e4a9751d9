/*
 * Feeds a pager with one leading promotions page for all places, then one page per place, and
 * gives each page its title and optional icon. Every place lookup shifts the position down by one,
 * so three places make four pages and position 2 reads places[1].
 */
package bonus.pager

import viewpager.PagerAdapterBase
import androidx.fragment.app.Fragment
import app.core.resources.StringRes
import app.ids.secondary.SecondaryDrawableIds
import brarono.app.core.data.model.bonus.Place
import promotions3.PromotionsPageFragment

class PlacesPagerAdapter(
    private val places: List<Place>,
    private val fragment: Fragment,
) : PagerAdapterBase(fragment) {
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> promotions3.PromotionsPageFragment.newInstance()
        else -> promotions3.PromotionsPageFragment.newInstance(places[position - 1].id)
    }

    override fun getCount(): Int {
        // An empty list yields no pages at all, not even the leading one.
        return if (places.isEmpty()) {
            0
        } else {
            places.size + 1
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> fragment.getString(StringRes.allTitle)
            else -> places[position - 1].titleTranslation
        }
    }

    fun getIconRes(position: Int): Int? {
        return if (position == 0) {
            null
        } else {
            // Only three icon keys map to a drawable; any other key shows no icon.
            when (places[position - 1].icon) {
                "casino" -> SecondaryDrawableIds.iconA
                "dalnodor" -> SecondaryDrawableIds.iconB
                "sport" -> SecondaryDrawableIds.iconC
                else -> null
            }
        }
    }
}
