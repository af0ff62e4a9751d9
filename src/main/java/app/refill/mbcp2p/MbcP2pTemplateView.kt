/*
 * Declares the calls the presenter makes on the template screen, each with a Moxy strategy that
 * decides what a recreated view receives again. AddToEndSingle keeps only the latest call of that
 * method for replay, OneExecution runs a command once, and Skip is never stored.
 */
package app.refill.mbcp2p

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.refill.holders.Item
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

interface MbcP2pTemplateView : MvpView, LoadingView, ErrorView {

    @AddToEndSingle
    fun setupAppBar(
        methodTitle: String?,
        methodName: String?,
    )

    @AddToEndSingle
    fun showItems(
        items: List<Item>,
    )

    @AddToEndSingle
    fun showExpired()

    @AddToEndSingle
    fun enableButton(enable: Boolean)

    /**
     * One-shot commands below are not replayed after recreation, so their effect is lost unless
     * the full list is re-sent via showItems.
     */
    @OneExecution
    fun updateCompletedCount(
        completed: Int,
        overall: Int,
    )

    @OneExecution
    fun showFileDetached(
        transactionId: Long,
    )

    @OneExecution
    fun showSent(
        transactionId: Long,
    )

    @OneExecution
    fun showCanceled(
        transactionId: Long,
    )

    @OneExecution
    fun showFileAttached(
        transactionId: Long,
        fileName: String,
    )

    /**
     * Timer updates reach only a view that is attached at that moment; a reattached view waits for
     * the next call.
     */
    @Skip
    fun updateTimer(
        expireAtMillis: Long,
    )
}
