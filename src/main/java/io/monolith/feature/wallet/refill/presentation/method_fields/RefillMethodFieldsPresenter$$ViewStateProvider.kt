/*
 * Gives Moxy a new RefillFormViewState on every call, used as the view state of the refill method
 * fields presenter.
 */
package io.monolith.feature.wallet.refill.presentation.method_fields

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import refill.view.RefillFormViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `RefillMethodFieldsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillFormViewState()
    }
}
