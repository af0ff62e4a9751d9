package io.monolith.feature.notifications.presentation.default_notifications

import app.analytics3.PayoutConfirmationView
import app.core.deeplink.DeepLinker
import app.notification.ui.NotificationView
import app.notifications.NotificationHandler
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.ui.presentation.BasePresenter

/**
 * Shows a server notification's title, content and first linked action, tracks how it is opened
 * and closed, and tells the notification handler when it is gone so the next one can appear.
 */
abstract class BaseNotificationPresenter<V : NotificationView>(
    private val deeplinker: DeepLinker,
    private val notificationHandler: NotificationHandler,
    private val confirmationView: PayoutConfirmationView,
    protected val notification: Notification,
) : BasePresenter<V>() {

    override fun onFirstViewAttach() {
        // Tracked as the popup's "open" event.
        confirmationView.hideNotification(notification)
        val data = notification.data

        val title = data.titleTranslation ?: data.title
        if (title.isNullOrEmpty()) viewState.hideTitle() else viewState.showTitle(title)

        val content = data.contentTranslation ?: data.content
        if (content.isNullOrEmpty()) viewState.hideContent() else viewState.showContent(content)

        val action = data.actions?.firstOrNull { !it.link.isNullOrEmpty() }
        if (action == null) {
            viewState.hideAction()
        } else {
            viewState.showAction(action.titleTranslation ?: action.title, action.link.orEmpty())
        }
    }

    /**
     * A link in the content or the action button: tracked with its text, opened, and the
     * notification closes.
     */
    fun onLinkClicked(link: String, text: String) {
        confirmationView.showNotificationText(notification, text)
        deeplinker.open(link)
        viewState.dismiss()
    }

    /**
     * The close button.
     */
    fun onCloseClicked() {
        confirmationView.showNotification(notification)
        viewState.dismiss()
    }

    /**
     * A tap outside the dialog or back.
     */
    fun onCancelled() {
        confirmationView.showNotificationDialog(notification)
    }

    override fun onDestroy() {
        notificationHandler.onNotificationClosed(notification)
        super.onDestroy()
    }
}
