package io.monolith.feature.sport.coupon.insurance.presentation

import insurance.dialog.InsuranceViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `SellaRioPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = InsuranceViewState()
}
