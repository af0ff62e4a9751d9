/*
 * Orders notifications so that items of the same type sort by their own priority and then by id,
 * and items of different types sort by the priority of their mapped NotificationType.
 */
package app.notification4

import brarono.app.core.data.model.notification.Notification

internal class NotificationComparator : Comparator<Notification> {
    /**
     * Example: popup (0) against promo (3) gives a negative result, so popup comes first. Zero
     * arises only for the same type, priority and id, or for two unknown types with the same id.
     */
    override fun compare(first: Notification, second: Notification): Int {
        if(first.type == second.type) {
            val priorityComparison = first.priority.compareTo(second.priority)
            if(priorityComparison == 0)  return first.id.compareTo(second.id)
            else return priorityComparison
        }
        // Notifications of an unknown type come after known types, ordered by id
        return first.toNotificationType()?.priority?.let { firstPriority ->
            second.toNotificationType()?.priority?.let { firstPriority.compareTo(it) }
        } ?: when {
            first.toNotificationType()?.priority != null -> -1
            second.toNotificationType()?.priority != null -> 1
            else -> first.id.compareTo(second.id)
        }
    }
}
