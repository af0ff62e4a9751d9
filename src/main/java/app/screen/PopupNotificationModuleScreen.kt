/*
 * Defines a screen that shows NotificationPopupDialog for one Notification, which is passed to
 * newInstance on every createFragment call.
 */
package app.screen

import app.popup.NotificationPopupDialog
import brarono.app.core.data.model.notification.Notification

data class PopupNotificationModuleScreen(private val notification: Notification) :
    FragmentScreen<NotificationPopupDialog> {

    override fun createFragment() = NotificationPopupDialog.newInstance(notification)
}
