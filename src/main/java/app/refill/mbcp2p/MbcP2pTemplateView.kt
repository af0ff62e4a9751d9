package app.refill.mbcp2p

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.refill.holders.Item
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * Screen contract for one MBC P2P refill template; the Moxy strategy on each method decides
 * whether the command is replayed to a re-attached view.
 */
interface MbcP2pTemplateView : MvpView, LoadingView, ErrorView {

    @AddToEndSingle
    fun showMethodInfo(
        methodTitle: String?,
        methodName: String?,
    )

    @AddToEndSingle
    fun showTransactions(
        items: List<Item>,
    )

    @AddToEndSingle
    fun clearTransactions()

    @AddToEndSingle
    fun setActionsEnabled(enable: Boolean)

    /**
     * One-shot commands below are not replayed after recreation, so their effect is lost unless
     * the full list is re-sent via showTransactions.
     */
    @OneExecution
    fun updateProgress(
        completed: Int,
        overall: Int,
    )

    @OneExecution
    fun removeTransaction(
        transactionId: Long,
    )

    @OneExecution
    fun markTransactionAccepted(
        transactionId: Long,
    )

    @OneExecution
    fun markTransactionRefused(
        transactionId: Long,
    )

    @OneExecution
    fun showFileAttached(
        transactionId: Long,
        fileName: String,
    )

    /**
     * Skip drops the call when no view is attached, so an expiration sent meanwhile never reaches
     * the adapter.
     */
    @Skip
    fun showExpiration(
        expireAtMillis: Long,
    )
}
