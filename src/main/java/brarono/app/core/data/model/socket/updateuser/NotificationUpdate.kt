/*
 * Pairs a notification with its type string as a user-data update.
 */
package brarono.app.core.data.model.socket.updateuser

import brarono.app.core.data.model.notification.Notification

data class NotificationUpdate(
    val type: String,
    val notification: Notification,
) : UserPersonalData() {
    /**
     * Exact, case-sensitive match, so "Game" gives false.
     */
    fun isGameConversion(): Boolean {
        return notification.data.type == "game"
    }
}
