/*
 * Defines a screen that opens AnnounceNotificationFragment for one Notification, which
 * createFragment hands to newInstance each time it runs.
 */
package app.screen

import app.ui.dialog.AnnounceNotificationFragment
import brarono.app.core.data.model.notification.Notification

data class AnnounceNotificationModuleScreen(private val notification: Notification) :
    FragmentScreen<AnnounceNotificationFragment> {

    override fun createFragment() = AnnounceNotificationFragment.newInstance(notification)
}
