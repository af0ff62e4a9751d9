package jobs.e

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import java.math.BigDecimal

/** Jobs 56, 57, 60 and 65: the coupon from the home screen's odds, the bets it places and my bets. */
@RunWith(RobolectricTestRunner::class)
class CouponJobTest {

    /** A player with no unread notifications (their sheets come over the screens at no set time). */
    private fun data() = ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }

    /**
     * Jobs 56, 57, 60, 65: a stake under the minimum is refused on the spot and nothing is sent; two
     * single bets, the result, my bets and a cash-out.
     */
    @Test
    fun singleBetsLowerTheBalanceShowInMyBetsAndOneIsCashedOut() = program(data()) {
        logIn()
        tap("2.1")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        // The field takes each character at its start: ".05".
        type("#acceptOddsFirstInput", ".0")
        assertTrue(shows("Minimum stake: 1 €"))
        back()
        tap("1.8")
        tap("#fragmentCouponBtnSlip")
        wait(1.0)
        assertTrue(shows("Arsenal - Chelsea") && shows("Tottenham - Fulham"))
        assertTrue(server.log.none { it.startsWith("POST /api/v2/coupon/create.json") })
        tap("Place bet")
        assertTrue(shows("Bet placed"))
        val account = server.data.accounts.accounts.first()
        val placed = server.data.betting.coupons.filter { it.accountId == account.id && it.status == 100 && it.origin == "brarono" }
        assertEquals(listOf("ordinar", "ordinar"), placed.map { it.type })
        assertEquals(BigDecimal("90.00"), account.balance.setScale(2))

        tap("My bets")
        assertTrue(shows("Coupon № ${placed[0].id}") && shows("Coupon № ${placed[1].id}"))
        tap("#p09b_sport_cashout")
        tap("#button1")
        // The stand-in settles the coupon at its offer (4.50 for a stake of 5 at unchanged odds): the balance grows.
        assertEquals(1, placed.count { it.status != 100 })
        assertEquals(BigDecimal("94.50"), account.balance.setScale(2))
    }
}
