/*
 * Gives Moxy the view state for RefillResultPresenter, creating a new RefillResultViewState on
 * each call.
 */
package io.monolith.feature.wallet.refill.presentation.result

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import refill.result.RefillResultViewState

class `RefillResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return RefillResultViewState()
    }
}
