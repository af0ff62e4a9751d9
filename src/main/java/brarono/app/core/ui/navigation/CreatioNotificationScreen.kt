package brarono.app.core.ui.navigation

import brarono.app.core.data.model.notification.CreatioNotification

/**
 * Экран Крэтьо нотификаци.
 *
 * @param notification уведомление.
 */
class CreatioNotificationScreen(
    val notification: CreatioNotification,
) : NavigationDialog()
