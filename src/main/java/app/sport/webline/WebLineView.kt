/*
 * Moxy view contract for the web line screen: AddToEndSingle replays the latest connection state
 * and URL on reattach, while OneExecution shows each dialog once.
 */
package app.sport.webline

import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import app.util.state.LoadState
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface WebLineView : MvpView, LoadingView, ErrorView {

    @AddToEndSingle
    fun showConnection(show: Boolean)

    @AddToEndSingle
    fun loadUrl(url: String)

    @OneExecution
    fun showDialog(type: LoadState)
}
