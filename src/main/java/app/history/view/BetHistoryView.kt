/*
 * Declares the commands sent to the bet history screen, each with a Moxy strategy that decides
 * what is replayed to a reattached view.
 */
package app.history.view

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.cashout.Cashout
import brarono.app.core.data.model.history.Data
import brarono.app.core.data.model.insurance.Insurance
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.SingleState
import moxy.viewstate.strategy.alias.Skip

interface BetHistoryView : MvpView, LoadingView, ErrorView {

    /**
     * SingleState clears the queued commands, so a full reload replaces earlier pages and removals
     * in the replay.
     */
    @SingleState
    fun showHistory(historyItems: List<Data>, currency: String)

    /**
     * AddToEnd keeps every appended page and removal in order, so a recreated view rebuilds the
     * same list.
     */
    @AddToEnd
    fun addHistoryItems(historyItems: List<Data>)

    @AddToEndSingle
    fun setEmptyVisible(show: Boolean)

    @AddToEnd
    fun removeItem(id: Long)

    @AddToEndSingle
    fun showCashouts(cashouts: List<Cashout>, insurances: List<Insurance>)

    @OneExecution
    fun hideRefreshing()

    @Skip
    fun showSnackbarError()

    @Skip
    fun showMessage(message: String)

    @Skip
    fun showGenericError()

    @OneExecution
    fun showCashoutDialog(cashout: Cashout, currency: String)
}
