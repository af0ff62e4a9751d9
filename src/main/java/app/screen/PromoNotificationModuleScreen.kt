/*
 * Defines a screen that shows PromoNotificationDialog for one Notification, which is passed
 * unchanged to newInstance on each createFragment call.
 */
package app.screen

import app.dialog.view.PromoNotificationDialog
import brarono.app.core.data.model.notification.Notification

data class PromoNotificationModuleScreen(private val notification: Notification) :
    FragmentScreen<PromoNotificationDialog> {

    override fun createFragment() = PromoNotificationDialog.newInstance(notification)
}
