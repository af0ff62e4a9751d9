/*
 * Presents an announce notification through the shared base flow: the base shows title, content
 * and action on first attach, tracks link, close and cancel taps, and tells the handler on
 * destroy. The announce dialog's dismiss button feeds the same close path.
 */
package io.monolith.feature.notifications.presentation.default_notifications.announce

import app.analytics3.PayoutConfirmationView
import app.core.deeplink.DeepLinker
import app.notifications.NotificationHandler
import app.ui.dialog.AnnounceNotificationView
import brarono.app.core.data.model.notification.Notification
import io.monolith.feature.notifications.presentation.default_notifications.BaseNotificationPresenter

class AnnounceNotificationPresenter(
    deeplinker: DeepLinker,
    notificationHandler: NotificationHandler,
    confirmationView: PayoutConfirmationView,
    notification: Notification,
) : BaseNotificationPresenter<AnnounceNotificationView>(deeplinker, notificationHandler, confirmationView, notification) {

    /**
     * The announcement's dismiss button closes it like the close button.
     */
    fun onDismissClick() = onCloseClicked()
}
