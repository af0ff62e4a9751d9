/*
 * Passes notification calls straight to NotificationsApi.
 */
package app.repository

import api.NotificationsApi
import brarono.app.core.data.model.notification.Notifications

class NotificationsRepositoryImpl(
    private val notificationApi: NotificationsApi
) : NotificationRepository {
    override suspend fun getNotifications(): Notifications {
        return notificationApi.getNotifications()
    }

    /**
     * Deletion is carried out as a markNotificationSeen call with the same user and notification
     * ids.
     */
    override suspend fun deleteNotification(userId: Long, notificationId: Long) {
        notificationApi.markNotificationSeen(userId, notificationId)
    }
}
