/*
 * Extensions that map a Notification's raw strings to the enum and to icon resources.
 */
package app.notification4

import app.notifications.R
import brarono.app.core.data.model.notification.Notification

fun Notification.toNotificationType(): NotificationType? {
    return NotificationType.fromName(type)
}

/**
 * Any icon value other than the five listed names falls back to the default drawable.
 */
fun Notification.getIconDrawableRes(): Int {
    return when (data.icon) {
        "casino" -> R.drawable.ic_notification_casino
        "sports" -> R.drawable.ic_notification_sports
        "bonus" -> R.drawable.ic_notification_bonus
        "checkmark" -> R.drawable.ic_notification_checkmark
        "warning" -> R.drawable.ic_notification_warning
        else -> R.drawable.ic_notification_default
    }
}
