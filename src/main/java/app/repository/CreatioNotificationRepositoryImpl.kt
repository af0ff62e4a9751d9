/*
 * Implements notifications by delegating to NotificationApi. Every fetch passes the same fixed
 * filter, and marking an item read maps onto the API's seen call.
 */
package app.repository

import api.NotificationApi
import brarono.app.core.data.model.notification.CreatioNotifications

class CreatioNotificationRepositoryImpl(
    private val creatioNotificationApi: NotificationApi
) : CreatioNotificationRepository {
    companion object {
        /**
         * This filter is the only value getNotifications ever sends.
         */
        private const val NEW_NOTIFICATIONS = "new"
    }

    override suspend fun markNotificationRead(notificationId: Long) {
        creatioNotificationApi.markNotificationSeen(notificationId)
    }

    override suspend fun getNotifications(): CreatioNotifications {
        return creatioNotificationApi.getCreatioNotifications(NEW_NOTIFICATIONS)
    }
}
