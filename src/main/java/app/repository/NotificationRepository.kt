/*
 * Declares fetching notifications and deleting one by user and notification id.
 */
package app.repository

import brarono.app.core.data.model.notification.Notifications

interface NotificationRepository {
    suspend fun getNotifications(): Notifications
    suspend fun deleteNotification(userId: Long, notificationId: Long)
}
