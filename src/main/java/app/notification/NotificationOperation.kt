/*
 * Lists the operations that can be applied to a notification.
 */
package app.notification

enum class NotificationOperation {
    INIT,
    UPDATE,
    DELETE
}
