package app.notifications.data

import kotlinx.coroutines.flow.Flow as Flow2
import brarono.app.core.data.model.notification.BaseNotification
import brarono.app.core.data.model.notification.Notification

interface NotificationDataSource {
    /**
     * Returns every notification in one call; an empty list means none are held.
     */
    suspend fun getNotifications2(): List<BaseNotification>
    suspend fun deleteNotification(notificationId: Long)
    suspend fun markAsRead(notificationId: Long)
    fun showMessage(text: String)
    /**
     * Emits notifications as they arrive for the given tag.
     */
    fun observeNotifications(tag: String): Flow2<Notification>
}
