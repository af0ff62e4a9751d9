/*
 * Presents a message notification in a NotificationDialogView with the base presenter unchanged.
 * Title, content and the first linked action appear on first attach, and destroying the presenter
 * reports the notification closed to the handler.
 */
package io.monolith.feature.notifications.presentation.default_notifications.message

import app.analytics3.PayoutConfirmationView
import app.core.deeplink.DeepLinker
import app.notifications.NotificationHandler
import app.dialog.view2.NotificationDialogView
import brarono.app.core.data.model.notification.Notification
import io.monolith.feature.notifications.presentation.default_notifications.BaseNotificationPresenter

class MessageNotificationPresenter(
    deeplinker: DeepLinker,
    notificationHandler: NotificationHandler,
    confirmationView: PayoutConfirmationView,
    notification: Notification,
) : BaseNotificationPresenter<NotificationDialogView>(deeplinker, notificationHandler, confirmationView, notification)
