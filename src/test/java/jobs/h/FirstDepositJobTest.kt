package jobs.h

import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ServerData
import java.math.BigDecimal

/** Job 98: a guest on the home screen gets the unsigned first-deposit offer, whose OK opens the registration; after logging in without a deposit, the first-deposit timer shows the bonus and counts down its time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FirstDepositJobTest {

    @Test
    fun aGuestOnTheHomeScreenIsOfferedTheBonus() {
        program(ServerData().apply { promo.firstDeposit["EUR"] = "80" }) {
            wait(6.0)
            assertTrue("shown: ${texts()}", shows("Register and get a bonus of up to 80 €") && shows("80 € and 250 free spins on your first deposit"))
            // Its OK opens the registration in its place, over home.
            tap("OK")
            assertTrue(shows("I accept the terms and conditions") && !shows("Register and get a bonus of up to 80 €"))
            back()
            assertTrue(shows("Log in") && !front.isFinishing)
        }
    }

    @Test
    fun theOffersCloseIconClosesIt() {
        program(ServerData().apply { promo.firstDeposit["EUR"] = "80" }) {
            wait(6.0)
            tap("#icon_view")
            assertTrue("shown: ${texts()}", !shows("Register and get a bonus of up to 80 €") && shows("Log in"))
        }
    }

    @Test
    fun theTimerShowsTheBonusAndTheTimeLeft() {
        val data = ServerData().apply {
            promo.firstDeposit["EUR"] = "75"
            accounts.accounts.single().balance = BigDecimal.ZERO
        }
        program(data) {
            logIn()
            wait(2.0)
            assertTrue("shown: ${texts()}", shows("First deposit bonus") && shows("min") && shows("sec"))
            assertTrue("shown: ${texts()}", texts().any { it.contains("75") })
            assertTrue(server.log.contains("GET /api/v1/notification/deadline 200"))
        }
    }
}
