package jobs.a

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: after the login the unread marketing and in-app notifications show one at a time; closing each marks it seen. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun theMarketingPageThenThePopupThenTheMessageShowAndEachClosedOneIsKeptSeen() = program {
        // The stand-in answers at once, so the marketing page first comes on the screen that the login's
        // relaunch closes: unseen, it shows again after the relaunch.
        logIn()
        assertTrue(shows("Weekend cashback"))
        assertFalse(shows("Bonus credited"))
        assertTrue(server.data.shell.seen.isEmpty())
        back()
        assertTrue(shows("Bonus credited") && shows("25 € were added to your bonus balance."))
        tap("#notificationPopupClose")
        assertTrue(shows("Account verified"))
        tap("#firstImage")
        assertFalse(shows("Account verified"))
        assertEquals(listOf("creatio 601", "notification 501", "notification 502"), server.data.shell.seen)
        assertTrue(server.data.shell.notifications.getValue(1001).isEmpty())
    }
}
