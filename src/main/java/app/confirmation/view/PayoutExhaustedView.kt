/*
 * Both commands run once and are not replayed on re-attach; loading comes from LoadingView.
 */
package app.confirmation.view

import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface PayoutExhaustedView : MvpView, LoadingView {

    @OneExecution
    fun showMessage(message: String)

    @OneExecution
    fun dismiss()
}
