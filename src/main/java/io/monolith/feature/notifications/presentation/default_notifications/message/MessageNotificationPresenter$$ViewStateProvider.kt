package io.monolith.feature.notifications.presentation.default_notifications.message

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.dialog.view2.DialogViewState

/**
 * Supplies the message dialog's DialogViewState for NotificationDialogView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `MessageNotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DialogViewState()
    }
}
