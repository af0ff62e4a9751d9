/*
 * Supplies the Moxy view state for SimpleTemplatePresenter, returning a new RefillFormViewState on
 * each getViewState call.
 */
package io.monolith.feature.wallet.refill.presentation.template_form.simple

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.refill.view.RefillFormViewState

class `SimpleTemplatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillFormViewState()
    }
}
