package app.notifications

import androidx.lifecycle.DefaultLifecycleObserver
import callbacks.Dismissable
import callbacks.Resumable
import callbacks.Startable
import app.navigation.NavigationListener
import brarono.app.core.data.model.notification.BaseNotification
import brarono.app.core.data.model.notification.CreatioNotification

/**
 * Combines lifecycle, navigation and dismissal callbacks so one object can queue and show
 * notifications.
 */
interface NotificationHandler : Startable, Resumable, DefaultLifecycleObserver, Dismissable, NavigationListener {
    /**
     * Called once a shown notification is dismissed, to let the next one appear.
     */
    fun onNotificationClosed(notification: BaseNotification)

    /**
     * Called when a shown marketing notification went with its activity, unseen: it shows again
     * once the next screen is on top.
     */
    fun onNotificationHidden(notification: CreatioNotification)
}
