/*
 * Wraps a single Notification and passes it to MessageNotificationDialog.newInstance; as a data
 * class, two screens with equal notifications compare equal.
 */
package app.screen

import app.dialog.view2.MessageNotificationDialog
import brarono.app.core.data.model.notification.Notification

data class MessageNotificationModuleScreen(
    private val notification: Notification
) : FragmentScreen<MessageNotificationDialog> {

    override fun createFragment(): MessageNotificationDialog {
        return MessageNotificationDialog.newInstance(notification)
    }
}
