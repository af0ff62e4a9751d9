package io.monolith.feature.notifications.presentation.creatio

import app.core.deeplink.DeepLinker
import app.notification.view.CreatioNotificationView
import app.notifications.NotificationHandler
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.ui.presentation.BasePresenter

/**
 * Shows a marketing notification's items; its button and its links close it, a link opening
 * first, as do back and a tap beside it. The notification handler hears of the user's close (it
 * is marked seen and the next one can appear); a page that goes with its activity (the login's
 * relaunch) is handed back unseen, to show on the next one.
 */
class CreatioNotificationPresenter(
    private val deeplinker: DeepLinker,
    private val notificationHandler: NotificationHandler,
    private val notification: CreatioNotification,
) : BasePresenter<CreatioNotificationView>() {

    private var closed = false

    override fun onFirstViewAttach() {
        viewState.showItems(notification.data)
    }

    fun onButtonClick() {
        closed = true
        viewState.dismiss()
    }

    fun onLinkClick(link: String) {
        deeplinker.open(link)
        onButtonClick()
    }

    /** Back or a tap beside the sheet. */
    fun onCancel() {
        closed = true
    }

    override fun onDestroy() {
        if (closed) notificationHandler.onNotificationClosed(notification) else notificationHandler.onNotificationHidden(notification)
        super.onDestroy()
    }
}
