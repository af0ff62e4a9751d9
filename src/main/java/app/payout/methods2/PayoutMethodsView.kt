package app.payout.methods2

import brarono.app.core.data.model.wallet.payout.PayoutMethod
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import wallet.methods2.WalletMethodListView

/**
 * View of the payout method list: the list itself, and the errors that stop a payout.
 */
interface PayoutMethodsView : WalletMethodListView<PayoutMethod> {

    @AddToEndSingle
    fun showProfileUnfilledError(message: String)

    @Skip
    fun showMessageError(message: String)

    @Skip
    fun showUnknownError()
}
