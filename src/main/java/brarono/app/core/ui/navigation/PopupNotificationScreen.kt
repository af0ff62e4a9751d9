/*
 * Dialog target wrapping one notification object passed in at construction.
 */
package brarono.app.core.ui.navigation

import brarono.app.core.data.model.notification.Notification

class PopupNotificationScreen(val notification: Notification) : NavigationDialog()
