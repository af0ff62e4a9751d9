package io.monolith.feature.sport.match.presentation.header.registration

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `MatchRegRequiredPresenter$$ViewStateProvider` : ViewStateProvider() {

    // The presenter's view is a plain MvpView, so its view state is one (Moxy casts the view state
    // to the view type; DefaultViewState is no MvpView and failed the cast).
    override fun getViewState(): MvpViewState<out MvpView> = object : MvpViewState<MvpView>(), MvpView {}
}
