/*
 * Pins the iteration order of NotificationSet. Popups come first, then announce, then promo.
 * Within a type, lower priority comes first and ties go to the lower id. A type outside these
 * sorts after the known ones and is still kept.
 */
package app.notification4

import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.notification.NotificationData
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationSetTest {

    private fun notification(id: Long, type: String, priority: Int) = Notification(
        id, type, priority, NotificationData(null, null, null, null, null, null)
    )

    @Test
    fun queueShowsPopupsFirstThenEachTypeByPriorityAndId() {
        val queue = NotificationSet()
        queue.add(notification(1, "promo", 0))
        queue.add(notification(2, "announce", 5))
        queue.add(notification(3, "announce", 1))
        queue.add(notification(4, "popup", 9))
        queue.add(notification(5, "announce", 1))

        // Announces 3 and 5 (priority 1, ids ascending) come before 2 (priority 5), and promo 1
        // follows all announces even with priority 0.
        assertEquals(listOf(4L, 3L, 5L, 2L, 1L), queue.map { it.id })
    }

    @Test
    fun anUnknownTypeDoesNotPushOutAKnownNotification() {
        val queue = NotificationSet()
        queue.add(notification(1, "survey", 0))
        queue.add(notification(2, "promo", 0))

        // Both entries stay in the set, with the unknown survey type placed after promo.
        assertEquals(listOf(2L, 1L), queue.map { it.id })
    }
}
