package jobs.e

import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import standin.server.StakeSettings
import java.math.BigDecimal

/** Job 64: the one-click bet's amounts (placing a one-click bet is called by nothing in the code). */
@RunWith(RobolectricTestRunner::class)
class OneClickJobTest {

    /** The home screen's one-click sheet offers the quick amounts of the account's currency that the server keeps. */
    @Test
    fun theOneClickSheetOffersTheCurrencysQuickAmounts() = program(ServerData().apply {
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
    }
}
