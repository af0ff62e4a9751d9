/*
 * Runs two popup flows end to end. The first is a guest who opens the sport screen's notifications
 * alert and closes it with OK. The second is a logged-in card refill of 50, whose result popup
 * closes through its icon. The test checks that this close marks the refill seen on the server and
 * sends one hide request.
 */
package jobs.a

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 4 and 10: the dialog factory's popup alert, and the refill-result popup that the stand-in's refill report opens and its close hides. */
@RunWith(RobolectricTestRunner::class)
class PopupTest {

    @Test
    fun theSportScreensNotificationsButtonShowsTheAlertAndItsButtonClosesIt() = program {
        // This flow runs as a guest, with no login.
        tap("#navigation_button")
        tap("Pre-match")
        tap("#sportMenuNotifications")
        assertTrue(shows("Withdrawals stopped") && shows("Withdrawals from this account are stopped for now."))
        tap("OK")
        assertFalse(shows("Withdrawals stopped"))
    }

    @Test
    fun aReportedRefillShowsItsResultPopupWhoseCloseHidesItAtTheStandIn() = program {
        logIn()
        tap("Refill")
        tap("Visa / Mastercard")
        tap("50")
        tap("#feeContainer")
        type("#inputLayout", "Alex Player")
        tap("#submit_button")
        assertTrue(shows("Your first deposit is on your balance. Good luck!"))
        // The refill is the only one on the server and starts unseen.
        val refill = server.data.wallet.refills.single()
        assertFalse(refill.seen)
        tap("#second_icon")
        assertFalse(shows("Your first deposit is on your balance. Good luck!"))
        assertTrue(refill.seen)
        // Exactly one hide request is logged: its path carries user 1001 and the refill's id, and
        // the answer is 204.
        assertEquals(listOf("GET /api/v1/user/popup/hide/1001/${refill.id} 204"), server.log.filter { "popup/hide" in it })
    }
}
