package jobs.i

import host.Program
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData
import standin.server.SupportMessage
import standin.server.SupportTicket

/** Jobs 110-112: my support tickets, a new ticket, a ticket's chat; from the side menu's Support, logged in. */
@RunWith(RobolectricTestRunner::class)
class SupportTicketsJobTest {

    private fun Program.openMyTickets() {
        logIn()
        tap("#navigation_button")
        tap("Support")
        tap("My tickets")
    }

    /** Job 110: the list, and the notice while a ticket opened a minute ago keeps the next one back. */
    @Test
    fun listsMyTicketsAndRestrictsANewOneRightAfterTheLast() {
        val data = ServerData()
        val now = System.currentTimeMillis() / 1000
        data.support.tickets += SupportTicket(103, 1001, "Bonus question", "new", now - 60).apply {
            messages += SupportMessage(205, 103, "Where is my bonus?", false, now - 60)
        }
        data.support.tickets += SupportTicket(104, 2002, "Someone else's ticket", "new", now - 86400)
        program(data) {
            openMyTickets()
            assertTrue(shows("Deposit not credited") && shows("Change of e-mail") && shows("Bonus question"))
            assertTrue(shows("Closed"))
            assertFalse(shows("Someone else's ticket"))
            tap("#fab")
            assertTrue(shows("New tickets are restricted"))
            assertTrue(texts().any { it.contains(" min") })
            assertTrue(server.log.contains("GET /api/v1/tickets/restrictions.json 200"))
        }
    }

    /** Job 111: sending without a topic shows the form's message; with a topic and text the ticket is kept. */
    @Test
    fun createsATicketAfterTheFormsMessage() = program {
        openMyTickets()
        tap("#fab")
        tap("Send")
        assertTrue(shows("Choose a topic and write your message"))
        assertEquals(2, server.data.support.tickets.size)

        tap("#spinner")
        tap("Withdrawal")
        type("#first_input", "My withdrawal is pending.")
        tap("Send")
        val ticket = server.data.support.tickets.last()
        assertEquals("Withdrawal", ticket.title)
        assertEquals(listOf("My withdrawal is pending."), ticket.messages.map { it.text })
        // The form closes to the list.
        assertTrue(shows("Deposit not credited"))
    }

    /** Job 112: the chat shows the ticket's messages, marks them read, and lists a sent reply with its file. */
    @Test
    fun readsAndRepliesInATicketsChat() = program {
        openMyTickets()
        tap("Deposit not credited")
        assertTrue(shows("We are checking your payment, please wait."))
        val ticket = server.data.support.tickets.first { it.id == 101L }
        assertEquals(0, ticket.unread)
        assertEquals("in_work", ticket.status)

        tap("Send")
        assertTrue(shows("Write a message or attach a file first"))
        pick("receipt.txt", "Paid 20.00 EUR".toByteArray())
        tap("Attach file")
        assertTrue(shows("receipt.txt"))
        type("#input", "Here is the receipt.")
        tap("Send")
        val reply = ticket.messages.last()
        assertEquals("Here is the receipt.", reply.text)
        assertEquals("receipt.txt", reply.files.single().name)
        assertEquals("Paid 20.00 EUR", String(reply.files.single().bytes))
        assertTrue(texts().any { it.startsWith("Attached file") && it.endsWith("Here is the receipt.") })
        assertTrue(shows("Attach file"))
    }
}
