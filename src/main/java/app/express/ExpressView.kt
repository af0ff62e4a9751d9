/*
 * Commands sent to the express list screen. Moxy replays only the latest showExpress and
 * showSystemType to a reattached view, and drops dismiss when no view is attached.
 */
package app.express

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import brarono.app.core.data.model.history.Express
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

interface ExpressView : LoadingView, ErrorView, MvpView {

    @AddToEndSingle
    fun showExpress(items: List<Express>)

    @AddToEndSingle
    fun showSystemType(systemType: String)

    @Skip
    fun dismiss()

}
