/*
 * Declares the presenter-to-fragment callbacks: result banners run once and are never replayed,
 * while each other call keeps only its latest invocation for replay.
 */
package app.raldario

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

internal interface OverBroadcastContainerView : MvpView {

    @OneExecution
    fun showCouponResult(isSuccess: Boolean)

    @AddToEndSingle
    fun setCouponExpanded(expand: Boolean)

    @AddToEndSingle
    fun showLine(lineId: Long)

    @AddToEndSingle
    fun setOutcomesLocked(lock: Boolean)
}
