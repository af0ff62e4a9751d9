/*
 * Dialog target wrapping one notification, the same shape as PopupNotificationScreen.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.notification.Notification

class PromoNotificationScreen(val notification: Notification) : NavigationDialog()
