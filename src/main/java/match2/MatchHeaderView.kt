/*
 * Defines the screen contract for a match header under Moxy. Calls marked AddToEndSingle are
 * replayed to a reattached view, and only the latest call of each such command is kept.
 * OneExecution calls, such as scrolling or opening item and market details, run once and are not
 * replayed.
 */
package match2

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.core.viewmodel.SingleEventView
import app.core.viewmodel.ToggleableView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.markets.Market
import brarono.app.core.data.model.match.MatchHeaderItem

interface MatchHeaderView : MvpView, LoadingView, ErrorView, SingleEventView, ToggleableView {
    @AddToEndSingle
    fun showItems(items: List<MatchHeaderItem>)

    @AddToEndSingle
    fun showTitle(title: String, sportIcon: String?)

    @OneExecution
    fun scrollToItem(position: Int)

    @AddToEndSingle
    fun setFavorite(favorite: Boolean)

    @OneExecution
    fun showItemDetails(position: Int)

    @AddToEndSingle
    fun setBackground(backgroundId: Int)

    @OneExecution
    fun showMarketDetails(marketId: Long)

    @AddToEndSingle
    fun hideContent()

    @AddToEndSingle
    fun showMarkets(lineId: Long, category: String, markets: List<Market>)
}
