/*
 * Declares the commands a Moxy presenter sends to the coupon insurance screen, and how each is
 * kept for replay when a view re-attaches. AddToEndSingle keeps only the latest call of that
 * method, AddToEnd keeps every call, OneExecution runs once and is then dropped, and Skip is never
 * stored.
 */
package app.coupon.insurance

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import coupon.BetEvents
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip
import brarono.app.core.data.model.coupon.SellaRioAndScreenShotInfo

interface SellaRioView : MvpView, LoadingView, ErrorView {
    /**
     * Shares its tag with collapseFailedEvents, so only the newest expand or collapse of failed
     * events is replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "expand_collapse_failed_events")
    fun expandFailedEvents()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "expand_collapse_succeed_events")
    fun expandSucceedEvents()

    @AddToEndSingle
    fun showOverallOds(overallOds: String)

    @AddToEndSingle
    fun showLoadingDone()

    /**
     * Tagged like expandSucceedEvents, so a later collapse replaces a stored expand.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "expand_collapse_succeed_events")
    fun collapseSucceedEvents()

    @AddToEndSingle
    fun showBetsCount(count: String)

    /**
     * Skip means a re-created view will not show progress again; hideProgress is also one-shot.
     */
    @Skip
    fun showProgress()

    @AddToEndSingle
    fun showType(type: String, typeTitle: String)

    @AddToEndSingle
    fun showCount(count: String)

    /**
     * AddToEnd stores every call, so all insurance info updates replay in order.
     */
    @AddToEnd
    fun showInsuranceInfo(couponId: Long, info: SellaRioAndScreenShotInfo)

    @AddToEndSingle
    fun showScreenShotInfo(info: SellaRioAndScreenShotInfo)

    @AddToEnd
    fun scrollToPosition(pos: Int)

    @AddToEndSingle
    fun showEventsUpdate(events: BetEvents)

    @OneExecution
    fun dismiss()

    @AddToEndSingle
    fun showEmptyState()

    @OneExecution
    fun hideProgress()

    @AddToEndSingle
    fun showCouponId(couponId: String)

    @AddToEndSingle
    fun showEvents(events: BetEvents)

    @AddToEndSingle
    fun showAmount(amount: String)

    @AddToEndSingle
    fun showContent()

    @AddToEndSingle
    fun showBetAmount(betAmount: String)

    @AddToEndSingle
    fun showBetsCounts(betsCount: Int, maxBetsCount: Int, countNotCalculatedBets: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "expand_collapse_failed_events")
    fun collapseFailedEvents()

    @AddToEndSingle
    fun setInsuranceAvailable(available: Boolean)

    @AddToEndSingle
    fun showError()
}
