/*
 * Declares the commands a Moxy presenter sends to an amount screen: currency, amount text,
 * progress, loading, empty state and closing.
 */
package app.bottomsheet

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface AmountView : MvpView {

    @AddToEndSingle
    fun setCurrency(currency: String)

    @AddToEndSingle
    fun showAmount(amount: String, amountWithCurrency: String)

    @AddToEndSingle
    fun setProgress(progress: Int, maxProgress: Int)

    @Skip
    fun closeScreen()

    @Skip
    fun showLoading()

    @Skip
    fun hideLoading()

    @Skip
    fun showEmptyState()
}
