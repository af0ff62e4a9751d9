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
import standin.server.StakeSettings
import java.math.BigDecimal

/** Job 64: the one-click bet's amounts, and a one-click bet. */
@RunWith(RobolectricTestRunner::class)
class OneClickJobTest {

    /**
     * The home screen's one-click sheet offers the quick amounts of the account's currency that the
     * server keeps; with one-click on, a tap on an odd places a single bet of the picked amount.
     */
    @Test
    fun theOneClickSheetOffersTheCurrencysQuickAmountsAndATapOnAnOddBets() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
        betting.stakeSettings["EUR"] = StakeSettings(BigDecimal("1.00"), BigDecimal("500.00"), BigDecimal("5.00"),
            listOf("2", "4", "20", "40").map(::BigDecimal))
    }) {
        logIn()
        tap("One-click bet")
        assertTrue(listOf("2 €", "4 €", "20 €", "40 €").all { shows(it) })
        tap("20 €")
        tap("#e_one_click_switch")
        val before = server.data.betting.coupons.size
        tap("2.1")
        val account = server.data.accounts.accounts.first()
        assertTrue(eventually { server.data.betting.coupons.size > before })
        assertEquals(listOf("ordinar" to BigDecimal("20.00")), server.data.betting.coupons.drop(before).map { it.type to it.amount.setScale(2) })
        assertEquals(BigDecimal("80.00"), account.balance.setScale(2))
        tap("#navigation_button")
        assertTrue(eventually { shows("80.0 EUR") })
    }

    /** On a match's markets too, with one-click on, a tap on an odd bets it at once with the one-click stake. */
    @Test
    fun aTapOnAnOddOfAMatchBetsItInOneClickMode() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        tap("One-click bet")
        tap("10 €")
        tap("#e_one_click_switch")
        tap("Tottenham")
        assertTrue(shows("Match result"))
        val before = server.data.betting.coupons.size
        tap("3.6")
        assertTrue(eventually { server.data.betting.coupons.size > before })
        assertEquals(listOf(100302L to BigDecimal("10.00")),
            server.data.betting.coupons.drop(before).map { it.bets.single().outcomeId to it.amount.setScale(2) })
        back()
        tap("#navigation_button")
        assertTrue(eventually { shows("90.0 EUR") })
    }
}
