/*
 * Tests the support ticket chat presenter against a fake SupportTicketsInteractor for ticket 7.
 * The ticket's messages, sent replies and read marks live in this test's lists. The view is a
 * dynamic proxy that logs each call as its method name followed by its arguments in parentheses,
 * so checks compare strings such as showTitle(Payout). Loading finishes only after the main looper
 * runs, so the tests wait with settle.
 */
package io.monolith.feature.support.tickets.presentation.chat

import android.os.Looper
import app.repository.EventTracker
import app.support.tickets.SupportTicketsInteractor
import brarono.app.core.data.model.Status
import brarono.app.core.data.model.support.Dispute
import brarono.app.core.data.model.support.Message
import brarono.app.core.data.model.support.Ticket
import brarono.app.core.data.model.support.TicketInfo
import fakes.fake
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.view.SupportTicketView

@RunWith(RobolectricTestRunner::class)
class SupportChatPresenterTest {

    /**
     * Every view call as name(arg1,arg2); a call without arguments is logged as the bare name.
     */
    private val calls = mutableListOf<String>()
    /**
     * hashCode, equals and toString work by identity, so the proxy acts as one distinct object
     * when attached; every other method is logged and returns null.
     */
    private val view = Proxy.newProxyInstance(
        SupportTicketView::class.java.classLoader, arrayOf(SupportTicketView::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> { calls += method.name + (args?.joinToString(",", "(", ")") ?: ""); null }
        }
    } as SupportTicketView

    private val sent = mutableListOf<Triple<Long, String, File?>>()
    private val messages = mutableListOf<Message>()
    private val read = mutableListOf<Long>()

    /**
     * Each pair gives the answer for the interactor method of that name, the lambda getting the
     * call's arguments; the ticket is always 7, titled Payout and in work, with the given dispute
     * and role.
     */
    private fun presenter(dispute: Dispute?, role: String = "") = SupportChatPresenter(
        fake<SupportTicketsInteractor>(
            "getTicketInfo" to { TicketInfo(Ticket(7L, "Payout", 0, null, Ticket.STATUS_IN_WORK, 0L, 0L), emptyList(), dispute, role) },
            "getMessages" to { messages.toList() },
            "markTicketRead" to { read += it[0] as Long; Status().apply { status = Status.OK } },
            "sendMessage" to { args ->
                sent += Triple(args[0] as Long, args[1] as String, args[2] as File?)
                // A sent reply is added to the message list, so the next getMessages returns it.
                messages += Message(1L, 7L, Message.STATUS_UNREAD, false, args[1] as String, 0L)
                Status().apply { status = Status.OK }
            },
        ),
        fake<EventTracker>(),
        7L,
    ).apply { attachView(view) }

    /**
     * Runs the main looper up to 200 times, 10 ms apart, and stops once until holds; after about 2
     * s it returns without failing, so the assertions that follow report the timeout.
     */
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aReplyNeedsTextOrAFileAndIsSentTrimmedThenTheInputIsCleared() {
        val presenter = presenter(dispute = null)
        // Waits for the first message list, so the initial load is done before any text is sent.
        settle { calls.any { it.startsWith("showMessages") } }
        // Whitespace alone with no file is refused at once, without any wait.
        presenter.onSendClick("   ")
        assertTrue("showEmptyMessageError" in calls)
        assertTrue(sent.isEmpty())

        presenter.onSendClick("  Any news? ")
        settle { "clearInput" in calls }

        // The reply is sent trimmed, with no file attached.
        assertEquals(listOf(Triple(7L, "Any news?", null as File?)), sent)
        // The final argument of the latest message list shown is true.
        assertTrue(calls.last { it.startsWith("showMessages") }.endsWith(",true)"))
        assertTrue("showTitle(Payout)" in calls)
        // With no dispute the ticket type is shown as false.
        assertTrue("showTicketType(false)" in calls)
        // Ticket 7 was marked read.
        assertTrue(7L in read)
    }

    @Test
    fun aDisputeShowsItsDecisionOnceTakenElseTheUsersAction() {
        // An open dispute with no decision, seen by the acceptor: the view gets the action flags
        // and dispute id 5.
        presenter(Dispute(5L, "open", null, 0L, 0L), Ticket.DISPUTE_ROLE_ACCEPTOR)
        settle { calls.any { it.startsWith("showDisputeActions") } }
        assertTrue("showDisputeActions(true,false,true,5)" in calls)

        // The log is shared by both presenters, so it is cleared to check the second one alone.
        calls.clear()
        // A closed dispute with a decision shows that decision and its time value 1700, and no
        // actions.
        presenter(Dispute(5L, "closed", "funds_received_operator", 0L, 1700L), Ticket.DISPUTE_ROLE_DONOR)
        settle { calls.any { it.startsWith("showDisputeDecision") } }
        assertTrue("showDisputeDecision(funds_received_operator,1700)" in calls)
        assertTrue(calls.none { it.startsWith("showDisputeActions") })
    }
}
