package app.refill.presentation

import brarono.app.core.data.model.wallet.refill.RefillMethod
import moxy.viewstate.strategy.alias.OneExecution
import wallet.methods2.WalletMethodListView

/**
 * View of the refill method list: the list, a method's text dialog and the unknown refill error.
 */
interface RefillView : WalletMethodListView<RefillMethod> {

    @OneExecution
    fun showRefillTextDialog(method: RefillMethod)

    @OneExecution
    fun showRefillUnknown()
}
