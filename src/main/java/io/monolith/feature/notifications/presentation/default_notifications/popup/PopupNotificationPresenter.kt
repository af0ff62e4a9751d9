/*
 * Presents a popup notification in a NotificationPopupView with the base presenter unchanged.
 * Title, content and the first linked action appear on first attach, and destroying the presenter
 * reports the notification closed to the handler.
 */
package io.monolith.feature.notifications.presentation.default_notifications.popup

import app.analytics3.PayoutConfirmationView
import app.core.deeplink.DeepLinker
import app.notifications.NotificationHandler
import app.popup.NotificationPopupView
import brarono.app.core.data.model.notification.Notification
import io.monolith.feature.notifications.presentation.default_notifications.BaseNotificationPresenter

class PopupNotificationPresenter(
    deeplinker: DeepLinker,
    notificationHandler: NotificationHandler,
    confirmationView: PayoutConfirmationView,
    notification: Notification,
) : BaseNotificationPresenter<NotificationPopupView>(deeplinker, notificationHandler, confirmationView, notification)
