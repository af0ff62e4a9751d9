package io.monolith.feature.packets.presentation.promo

import app.ui.registration2.PromoViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the promo code sheet's PromoViewState for PromoCodeInputView commands; Moxy finds this
 * provider by its "$$ViewStateProvider" name.
 */
class `PromoCodeInputPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PromoViewState()
    }
}
