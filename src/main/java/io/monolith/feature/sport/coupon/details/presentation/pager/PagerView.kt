/*
 * Commands the pager presenter sends to the coupon screen, with Moxy strategies deciding what a
 * re-attached view receives. Creation, menu and page-visibility calls keep only their latest call.
 * Showing and hiding the loading share one tag, so only the later one is kept. Switches run once,
 * and the no-connection notice is never replayed.
 */
package io.monolith.feature.sport.coupon.details.presentation.pager

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * The coupon pager: the tabs and pages of the single, express and system coupons, the close menu
 * and the loading and no-connection states.
 */
interface PagerView : MvpView {

    @AddToEndSingle
    fun createTabs()

    @AddToEndSingle
    fun createSingleTypePage()

    @AddToEndSingle
    fun createAccumulatorTypePage()

    @AddToEndSingle
    fun createSystemTypePage()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    @Skip
    fun showNoInternet()

    @OneExecution
    fun switchPage(position: Int, smoothScroll: Boolean)

    @AddToEnd
    fun removePage(indexes: Array<Int>)

    @OneExecution
    fun switchTab(index: Int)

    /**
     * enableTab and disableTab are added to the end and never replaced, so a re-attached view
     * replays every toggle in order; the last call for an index decides that tab's state.
     */
    @AddToEnd
    fun enableTab(index: Int)

    @AddToEndSingle
    fun setMenuEnabled(enabled: Boolean)

    @AddToEnd
    fun disableTab(index: Int)

    @AddToEndSingle
    fun showOrHidePages(visible: Boolean)
}
