/*
 * Declares the calls a presenter can make on the wallet method preview screen and, through Moxy
 * state strategies, which calls are kept and replayed when a view attaches again.
 */
package app.wallet.preview

import app.core.viewmodel.ContentView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.wallet.WalletMethod
import brarono.app.core.data.model.wallet.refill.FeeInfo
import brarono.app.core.data.model.wallet.refill.QuickTip

interface WalletMethodPreviewView : MvpView, LoadingView, ErrorView, ContentView {

    /**
     * The "amount" tag keeps only the latest showWalletMethod in the view state.
     */
    @StateStrategyType(tag = "amount", value = AddToEndSingleTagStrategy::class)
    fun showWalletMethod(
        walletMethod: WalletMethod,
        defaultAmount: Double,
        quickTips: List<QuickTip>?,
        feeInfo: FeeInfo?,
        currency: String
    )

    /**
     * Disable and enable share the "button" tag, so only the more recent of the two is replayed.
     */
    @StateStrategyType(tag = "button", value = AddToEndSingleTagStrategy::class)
    fun disableAmountInput()

    @StateStrategyType(tag = "button", value = AddToEndSingleTagStrategy::class)
    fun enableAmountInput()

    @AddToEndSingle
    fun showMethodInfo(walletMethod: WalletMethod, currency: String, faqLink: String?)

    @AddToEndSingle
    fun setAmount(amount: Double)

    /**
     * Runs once on the attached view and is not replayed later.
     */
    @OneExecution
    fun resetAmount()
}
