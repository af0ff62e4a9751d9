package io.monolith.feature.notifications.presentation.creatio

import app.core.deeplink.DeepLinker
import app.notification.view.CreatioNotificationView
import app.notifications.NotificationHandler
import brarono.app.core.data.model.notification.CreatioNotification
import brarono.app.core.ui.presentation.BasePresenter

/**
 * Shows a marketing notification's items; its button and its links close it, a link opening
 * first, and the notification handler hears of the close so the next one can appear.
 */
class CreatioNotificationPresenter(
    private val deeplinker: DeepLinker,
    private val notificationHandler: NotificationHandler,
    private val notification: CreatioNotification,
) : BasePresenter<CreatioNotificationView>() {

    override fun onFirstViewAttach() {
        viewState.showItems(notification.data)
    }

    fun onButtonClick() {
        viewState.dismiss()
    }

    fun onLinkClick(link: String) {
        deeplinker.open(link)
        viewState.dismiss()
    }

    override fun onDestroy() {
        notificationHandler.onNotificationClosed(notification)
        super.onDestroy()
    }
}
