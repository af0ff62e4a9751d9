/*
 * Contract the wallet presenter drives; Moxy replays AddToEndSingle calls, keeping only the latest
 * per method, to each newly attached view.
 */
package app.wallet.ui

import app.core.viewmodel.ContentView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.wallet.WalletPage
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface WalletView2 : MvpView, LoadingView, ContentView {

    /**
     * Delivered once and not replayed after the view is recreated.
     */
    @OneExecution
    fun showPage(page: WalletPage)

    @AddToEndSingle
    fun setupPager(isWebWalletEnabled: Boolean)

    @AddToEndSingle
    fun showBalance(balance: String)

    @AddToEndSingle
    fun setButtonVisible(show: Boolean)
}
