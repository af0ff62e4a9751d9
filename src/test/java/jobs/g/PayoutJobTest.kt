package jobs.g

import host.program
import host.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class PayoutJobTest {

    /** Job 87: a payout to a bank card from the wallet's Withdraw tab; the balance falls, the history shows it. */
    @Test
    fun paysOutToABankCard() = program {
        logIn()
        tap("Refill")
        tap("Withdraw")
        tap("Bank card")
        tap("#feeContainer")
        type("#inputLayout", "4111222233334444")
        tap("#submit_button")
        assertTrue(shows("Your payout is on its way."))
        tap("Payout history")
        assertTrue(shows("In work"))
        val payout = server.data.wallet.payouts.single()
        assertEquals("bank_card" to BigDecimal("10.00"), payout.method to payout.amount)
        assertEquals(BigDecimal("90.00"), server.data.accounts.accounts.single().balance)
    }

    /** Job 87: the bank card's screen shows the balance to the cent (99.99 €, whose Double lies just under 99.99). */
    @Test
    fun theMethodsScreenShowsTheBalanceToTheCent() = program(ServerData().apply { accounts.player.balance = BigDecimal("99.99") }) {
        logIn()
        tap("Refill")
        tap("Withdraw")
        tap("Bank card")
        assertTrue(shows("99.99 €") && !shows("99.98 €"))
    }

    /** Job 88: a payout that waits for a code: a wrong code shows the attempts left, the right one confirms it. */
    @Test
    fun confirmsAPayoutWithItsCode() = program {
        logIn()
        tap("Refill")
        tap("Withdraw")
        tap("Skrill e-wallet")
        tap("#feeContainer")
        type("#inputLayout", "player@example.com")
        tap("#submit_button")
        val payout = server.data.wallet.payouts.single()
        assertEquals("need_confirmation", payout.status)
        type("#til_confirmation_code", "1111")
        tap("#btn_submit")
        assertTrue(shows("Wrong code. Attempts left: 2"))
        type("#til_confirmation_code", payout.code)
        tap("#btn_submit")
        assertEquals("in_work", payout.status)
        assertFalse(shows("Enter the code we sent you to confirm the payout."))
        // Its result over the payout history, as for a payout without a code.
        assertTrue(shows("Request sent"))
        assertTrue(shows("In work"))
    }

    /** Jobs 89 and 90: a P2P payout in the history: one part received, a dispute about the other. */
    @Test
    fun approvesOnePartAndDisputesTheOther() = program {
        logIn()
        tap("Refill")
        tap("Withdraw")
        tap("P2P to card")
        tap("#feeContainer")
        type("#inputLayout", "4111222233334444")
        tap("#submit_button")
        tap("Payout history")
        val (first, second) = server.data.wallet.payouts.single().subPayouts
        tap("Received")
        assertEquals("completed", first.status)
        assertTrue(shows("Completed"))
        tap("Not received")
        tap("Open a dispute")
        // Send stays disabled while the issue is empty: a finger can't tap it, and nothing is sent.
        assertTrue(runCatching { tap("#button") }.exceptionOrNull()?.message.orEmpty().contains("is disabled"))
        assertTrue(server.data.wallet.disputes.isEmpty())
        type("#til_issue", "The money did not come")
        tap("#button")
        assertEquals(listOf(second.id to "The money did not come"), server.data.wallet.disputes.map { it.subPayoutId to it.text })
        assertEquals("dispute", second.status)
        assertTrue(shows("Dispute"))
        // The success page opens the dispute's support ticket.
        tap("Submit")
        assertEquals("The money did not come", server.data.support.tickets.last().messages.single().text)
        assertTrue(shows("The money did not come"))
    }
}
