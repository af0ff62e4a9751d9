package io.monolith.feature.notifications.presentation.creatio

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.notification.view.NotificationViewState

/**
 * Supplies the marketing notification's NotificationViewState for CreatioNotificationView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `CreatioNotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return NotificationViewState()
    }
}
