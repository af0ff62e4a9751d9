/*
 * Moxy view contract for wallet method lists, which adds showing methods to error and loading
 * display.
 */
package wallet.methods2

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.wallet.WalletMethod
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface WalletMethodListView<T : WalletMethod> :
    MvpView,
    ErrorView,
    LoadingView
{
    // AddToEndSingle keeps only the latest call, which is replayed when a view reattaches.
    @AddToEndSingle
    fun showMethods(methods: List<T>, currency: String, showBonusesAlarm: Boolean)
}
