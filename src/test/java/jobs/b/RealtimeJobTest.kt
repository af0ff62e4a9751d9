package jobs.b

import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import standin.server.changeOdd

/** Job 16: what the server publishes on the real-time socket reaches the screens. */
@RunWith(RobolectricTestRunner::class)
class RealtimeJobTest {

    @Test
    fun afterADroppedSocketReconnectsAnOddChangedByTheServerShowsOnTheTopLine() = program {
        assertTrue(shows("1.8"))
        assertFalse(shows("2.35"))
        server.socket.drop()
        // The app's client connects again within its first retry (1 s) and follows its channels anew.
        assertTrue(eventually(3.0) { "publicline_outcomes.short_line1003" in server.socket.subscribed })
        server.changeOdd(100301, 2.35)
        // The app gathers odd changes over two seconds before it shows them.
        wait(3.0)
        assertTrue(shows("2.35"))
    }

    // The user's in-app notifications would pop up over the screens.
    @Test
    fun theBalanceAndTheCouponsOddFollowTheServer() = program(ServerData().apply { shell.notifications.clear() }) {
        logIn()
        tap("#navigation_button")
        assertTrue(shows("100.0 EUR"))
        live("balance", listOf("player", "150.00"))
        assertTrue(eventually(3.0) { shows("150.0 EUR") })
        back()
        tap("1.8")
        tap("#fragmentCouponBtnSlip")
        // The coupon's own socket connection subscribes to the line.
        wait(1.0)
        server.changeOdd(100301, 2.35)
        // The coupon gathers the changes of a second, then loads its preview again.
        assertTrue(eventually(5.0) { shows("2.35") })
    }
}
