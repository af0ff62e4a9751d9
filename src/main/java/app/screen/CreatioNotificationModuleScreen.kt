/*
 * Screen wrapping one CreatioNotification; createFragment passes it to
 * CreatioNotificationDialog.newInstance, and data class equality compares that notification.
 */
package app.screen

import app.notification.view.CreatioNotificationDialog
import brarono.app.core.data.model.notification.CreatioNotification

data class CreatioNotificationModuleScreen(
    private val notification: CreatioNotification
) : FragmentScreen<CreatioNotificationDialog> {

    override fun createFragment() = CreatioNotificationDialog.newInstance(notification)
}
