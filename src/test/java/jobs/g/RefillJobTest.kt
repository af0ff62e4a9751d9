package jobs.g

import host.program
import host.eventually
import host.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class RefillJobTest {

    /** Jobs 79-81: the wallet from the toolbar, a card method whose amount is first over its limit, then a refill. */
    @Test
    fun refillsByCardAfterAnAmountOverTheLimit() = program {
        logIn()
        tap("Refill")
        assertTrue(shows("100 €"))
        assertTrue(shows("Withdraw"))
        tap("Visa / Mastercard")
        type("#amountEditText", "0000")
        assertTrue(shows("Enter a valid amount"))
        tap("50")
        tap("#feeContainer")
        assertFalse(server.log.any { it.startsWith("POST /api/v1/finance/refill/create") })
        type("#inputLayout", "Alex Player")
        tap("#submit_button")
        assertTrue(eventually { shows("Your first deposit is on your balance. Good luck!") })
        assertTrue(shows("150 €"))
        val refill = server.data.wallet.refills.single()
        assertEquals("visa" to "success", refill.method to refill.status)
        assertEquals(BigDecimal("150.00"), server.data.accounts.accounts.single().balance)
    }
}
