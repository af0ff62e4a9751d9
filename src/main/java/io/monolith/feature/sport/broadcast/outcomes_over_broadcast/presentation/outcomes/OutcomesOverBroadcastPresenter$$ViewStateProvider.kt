/*
 * Gives Moxy an OutcomesViewState for the outcomes presenter, so its view commands are kept and
 * replayed to a reattached view.
 */
package io.monolith.feature.sport.broadcast.outcomes_over_broadcast.presentation.outcomes

import app.outcome.view.OutcomesViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `OutcomesOverBroadcastPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = OutcomesViewState()
}
