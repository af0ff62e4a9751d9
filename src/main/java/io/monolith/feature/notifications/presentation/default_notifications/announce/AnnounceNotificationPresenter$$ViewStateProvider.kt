package io.monolith.feature.notifications.presentation.default_notifications.announce

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import app.ui.dialog.DialogViewState

/**
 * Supplies the announce dialog's DialogViewState for AnnounceNotificationView commands; Moxy finds this provider by its "$$ViewStateProvider" name.
 */
class `AnnounceNotificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return DialogViewState()
    }
}
