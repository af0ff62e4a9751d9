/*
 * Moxy view contract for registration, combined with LoadingView.
 */
package app.ui.registration2

import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

interface RegistrationView : MvpView, LoadingView {

    /**
     * With Skip, progress commands are not stored in the view state, so a reattached view does not
     * replay them.
     */
    @Skip
    fun showProgress()
    @Skip
    fun hideProgress()
    @OneExecution
    fun showRegistrationSuccess()
    @OneExecution
    fun showLoginScreen()
    /**
     * AddToEndSingle keeps only the latest value and reapplies it when the view reattaches.
     */
    @AddToEndSingle
    fun setSubmitEnabled(enable: Boolean)
}
