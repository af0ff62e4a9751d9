package jobs.h

import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ServerData
import java.math.BigDecimal

/** Job 98: after logging in without a deposit, the first-deposit timer shows the bonus and counts down its time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FirstDepositJobTest {

    @Test
    fun theTimerShowsTheBonusAndTheTimeLeft() {
        val data = ServerData().apply {
            promo.firstDeposit["EUR"] = "75"
            accounts.accounts.single().balance = BigDecimal.ZERO
        }
        program(data) {
            tap("Log in")
            type("#et_login", "player")
            type("#et_password", "secret12")
            tap("#first_button")
            wait(2.0)
            assertTrue("shown: ${texts()}", shows("First deposit bonus") && shows("min") && shows("sec"))
            assertTrue("shown: ${texts()}", texts().any { it.contains("75") })
            assertTrue(server.log.contains("GET /api/v1/notification/deadline 200"))
        }
    }
}
