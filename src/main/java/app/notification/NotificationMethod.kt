/*
 * Pairs a collapse id with the operation to apply.
 */
package app.notification

data class NotificationMethod(val collapseId: String, val operation: NotificationOperation)
