package app.notifications.data

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.notification.BaseNotification
import brarono.app.core.data.model.notification.Notification

interface NotificationDataSource {
    /**
     * Returns every unread notification in one call; null when none can be asked for.
     */
    suspend fun getUnreadNotifications(): List<BaseNotification>?
    suspend fun deleteNotification(notificationId: Long)
    suspend fun markAsRead(notificationId: Long)
    fun showMessage(text: String)
    /**
     * Emits notifications as they arrive for the given tag.
     */
    fun observeNotifications(tag: String): Flow<Notification>
}
