package brarono.app.core.ui.navigation

import brarono.app.core.data.model.notification.Notification

/**
 * Показ уведомления-анонса.
 *
 * @param notification данные об уведомлении.
 */
class AnnounceNotificationScreen(
    val notification: Notification,
) : NavigationDialog()
