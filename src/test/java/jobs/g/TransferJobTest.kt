package jobs.g

import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class TransferJobTest {

    /** Job 91: a transfer from the profile: an amount of zero is refused, then 15 € reach the other player. */
    @Test
    fun transfersMoneyToAnotherPlayer() = program {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Transfer to another player")
        type("#transfer_form_login_input", "friend")
        type("#transfer_form_password_input", "0")
        tap("#transfer_form_action_button")
        assertTrue(shows("Enter an amount above zero"))
        assertTrue(server.data.wallet.transfers.isEmpty())
        type("#transfer_form_password_input", "15")
        tap("#transfer_form_action_button")
        assertTrue(shows("Please confirm to continue."))
        assertEquals(listOf(BigDecimal("15.00")), server.data.wallet.transfers.map { it.amount })
        assertEquals(BigDecimal("85.00") to BigDecimal("115.00"),
            server.data.accounts.accounts.single().balance to server.data.wallet.otherPlayers.single().balance)
    }

    /** Job 91: a transfer that gets no answer (the server stalls) tells the user it failed. */
    @Test
    fun aTransferWithNoAnswerSaysItFailed() = program {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        tap("Transfer to another player")
        type("#transfer_form_login_input", "friend")
        type("#transfer_form_password_input", "15")
        stall()
        tap("#transfer_form_action_button")
        // The call fails once its reads time out.
        assertTrue(eventually(40.0) { shows("Something went wrong") })
    }
}
