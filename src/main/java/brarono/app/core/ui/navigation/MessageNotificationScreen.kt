/*
 * Dialog destination carrying one notification; data-class equality follows the notification's
 * own.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.notification.Notification

data class MessageNotificationScreen(val notification: Notification) : NavigationDialog()
