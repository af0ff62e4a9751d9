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
        // The notifications come after the login: here the stand-in answers at once, so those waiting at the
        // login would show on the screen that the login's relaunch closes (a device's network answers them
        // after the relaunch), and that close would mark them seen.
        val shell = server.data.shell
        val unread = shell.notifications.remove(1001L)!!
        val marketing = shell.creatioNotifications.remove(1001L)!!
        logIn()
        shell.notifications[1001L] = unread
        shell.creatioNotifications[1001L] = marketing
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
