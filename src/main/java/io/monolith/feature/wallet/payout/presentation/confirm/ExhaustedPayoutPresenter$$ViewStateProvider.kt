package io.monolith.feature.wallet.payout.presentation.confirm

import app.confirmation.view.ConfirmationDialogViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
class `ExhaustedPayoutPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ConfirmationDialogViewState()
}
