/*
 * Feeds a ViewPager2 with one MarketFragment per market page, built from the line id and category
 * stored by setMarkets plus the page position. Every change to the list replaces it, trims it or
 * empties it, and then rebinds all pages with notifyDataSetChanged.
 */
package app.match.header

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import brarono.app.core.data.model.markets.Market
import app.ui.outcome.MarketFragment
import app.core.resources.StringRes

class MarketsPagerAdapter(
    private val fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    private val markets: MutableList<Market> = mutableListOf()
    private var category: String = ""
    private var lineId: Long = 0L

    /**
     * Must be assigned before the first page is created, because createFragment passes it to each
     * new MarketFragment and reading it while unset throws.
     */
    lateinit var onOutcomesSizeChange: (Int, Int) -> Unit

    override fun createFragment(position: Int): Fragment {
        return MarketFragment
            .newInstance(lineId, category, position)
            .also { it.onOutcomesSizeChange = onOutcomesSizeChange }
    }

    override fun getItemCount(): Int = markets.size

    /**
     * Page 0 always shows a fixed resource string and ignores the first market's title; every
     * other page uses its own market's title.
     */
    fun getPageTitle(position: Int): String = if (position == 0) {
        fragment.getString(StringRes.firstPageTitle)
    } else {
        markets[position].title
    }

    fun setMarkets(lineId: Long, category: String, newMarkets: Collection<Market>) {
        this.lineId = lineId
        this.category = category
        this.markets.clear()
        this.markets.addAll(newMarkets)
        notifyDataSetChanged()
    }

    fun removeMarket(marketId: Long) {
        val item = markets.find { it.id == marketId }
        if (item != null) {
            markets.remove(item)
            notifyDataSetChanged()
        }
    }

    fun clearMarkets() {
        markets.clear()
        notifyDataSetChanged()
    }
}
