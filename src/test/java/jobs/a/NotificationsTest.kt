package jobs.a

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: a logged-in start shows the unread in-app and marketing notifications one at a time; closing each marks it seen. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun theMarketingPageThenThePopupThenTheMessageShowAndEachClosedOneIsKeptSeen() = program {
        logIn()
        restart()
        assertTrue(shows("Weekend cashback"))
        assertFalse(shows("Bonus credited"))
        tap("#creatioButton")
        assertTrue(shows("Bonus credited") && shows("25 € were added to your bonus balance."))
        tap("#notificationPopupClose")
        assertTrue(shows("Account verified"))
        tap("#firstImage")
        assertFalse(shows("Account verified"))
        assertEquals(listOf("creatio 601", "notification 501", "notification 502"), server.data.shell.seen)
        assertTrue(server.data.shell.notifications.getValue(1001).isEmpty())
    }
}
