package io.monolith.feature.notifications.presentation.default_notifications.promo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.dialog.view.DialogViewState

/**
 * Supplies the promo dialog's DialogViewState for PromoNotificationView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `PromoNotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DialogViewState()
    }
}
