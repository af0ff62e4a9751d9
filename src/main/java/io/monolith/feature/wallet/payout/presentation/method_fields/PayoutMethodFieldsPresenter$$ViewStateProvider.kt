package io.monolith.feature.wallet.payout.presentation.method_fields

import app.ui.cardform.CardFormViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state of the payout method's form; Moxy finds it by this name.
 */
class `PayoutMethodFieldsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CardFormViewState()
}
