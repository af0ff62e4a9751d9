/*
 * Declares suspending calls to fetch notifications and mark one read by id.
 */
package app.repository

import brarono.app.core.data.model.notification.CreatioNotifications

interface CreatioNotificationRepository {
    suspend fun markNotificationRead(notificationId: Long)
    suspend fun getNotifications(): CreatioNotifications
}
