/*
 * Moxy view contract for detaching an email, with replayable errors, single events and messages.
 */
package app.view.sync

import app.core.viewmodel.ErrorView
import app.core.viewmodel.SingleEventView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface EmailDetachView : MvpView, ErrorView, SingleEventView {

    @AddToEndSingle
    fun showMessage()
}
