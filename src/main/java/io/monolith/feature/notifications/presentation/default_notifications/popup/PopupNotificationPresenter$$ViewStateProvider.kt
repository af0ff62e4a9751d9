package io.monolith.feature.notifications.presentation.default_notifications.popup

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.popup.DialogViewState

/**
 * Supplies the popup dialog's DialogViewState for NotificationPopupView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `PopupNotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DialogViewState()
    }
}
