package jobs.e

import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import java.math.BigDecimal

/** Jobs 66 and 67: a past draw's info, and a toto bet on the open draw, from the side menu. */
@RunWith(RobolectricTestRunner::class)
class TotoJobTest {

    /**
     * Auto-select picks an outcome of each of the draw's 14 matches, a draw is added to the first
     * (two variants: the minimum stake doubles); the stake is taken from the balance.
     */
    @Test
    fun aTotoBetOnTheOpenDrawIsKeptAndPaid() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        tap("#navigation_button")
        tap("Toto")
        // A past draw's info opens over the draws: back returns to them.
        tap("Draw info")
        tap("Draw 101")
        back()
        assertTrue(shows("Draw 102"))
        back()
        tap("Auto-select: off")
        tap("#p09b_toto_event_outcome_x")
        tap("#p09b_toto_amount_send_button")
        assertTrue(eventually { shows("Your bet is accepted") })
        // The potential wins' table: a row a number of guessed matches, one under another.
        assertTrue(place("14 guessed").top >= place("15 guessed").bottom && place("9 guessed").top >= place("10 guessed").bottom)
        val coupon = server.data.betting.coupons.single { it.origin == "toto" }
        assertEquals(102, coupon.totoDraw)
        assertEquals(15, coupon.bets.size)
        assertEquals(BigDecimal("2.00"), coupon.amount.setScale(2))
        // The coupon starts anew at the minimum stake, without an error.
        assertTrue(shows("Min. amount: 1") && !shows("Something went wrong. Please try again."))
        assertEquals(BigDecimal("100.00") - coupon.amount, server.data.accounts.accounts.first().balance)
    }

    /** A past draw's match with 167 bets on its first outcome and 333 on its second shows 33 % and 67 % (the larger remainder gets the missing point). */
    @Test
    fun aPastDrawsSharesAddUpByTheLargestRemainder() = program(ServerData().apply {
        betting.totoDraws.single { it.number == 101 }.events.first().bets.apply { set(0, 167); set(1, 333) }
    }) {
        logIn()
        tap("#navigation_button")
        tap("Toto")
        tap("Draw info")
        tap("Draw 101")
        assertTrue("shown: ${texts()}", shows("33%") && shows("67%") && !shows("34%"))
    }

    /** With no draws at all, the toto opens (and shows none) instead of going back. */
    @Test
    fun theTotoOpensWithoutDraws() = program(ServerData().apply { betting.totoDraws.clear() }) {
        logIn()
        tap("#navigation_button")
        tap("Toto")
        assertTrue("shown: ${texts()}", !shows("Top live"))
    }
}
