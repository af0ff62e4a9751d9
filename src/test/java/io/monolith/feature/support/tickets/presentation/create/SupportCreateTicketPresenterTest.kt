/*
 * Tests the presenter that creates a support ticket. A fake interactor records each topic and
 * message it is asked to send and answers OK, optionally with a popup text. A logging proxy view
 * records calls as name(args). Validation happens synchronously, while what follows a sent ticket
 * is awaited with settle.
 */
package io.monolith.feature.support.tickets.presentation.create

import android.os.Looper
import app.navigation.Navigator
import app.support.tickets.SupportTicketsInteractor
import brarono.app.core.data.model.Status
import fakes.fake
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.ticket.create.SupportTicketCreateView

@RunWith(RobolectricTestRunner::class)
class SupportCreateTicketPresenterTest {

    /**
     * Every view call as name(arg1,arg2), or the bare name when there are no arguments.
     */
    private val calls = mutableListOf<String>()
    private val view = Proxy.newProxyInstance(
        SupportTicketCreateView::class.java.classLoader, arrayOf(SupportTicketCreateView::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "view"
            else -> { calls += method.name + (args?.joinToString(",", "(", ")") ?: ""); null }
        }
    } as SupportTicketCreateView

    /**
     * Each createTicket call as topic to message.
     */
    private val sent = mutableListOf<Pair<String, String>>()

    /**
     * The Navigator is allocated with Unsafe.allocateInstance, so no constructor runs and its
     * fields keep their default values.
     */
    private fun presenter(popupText: String?) = SupportCreateTicketPresenter(
        fake<SupportTicketsInteractor>("createTicket" to { args ->
            sent += args[0] as String to args[1] as String
            Status().apply {
                status = Status.OK
                // popupText is written by reflection into Status's declared field, with access
                // checks turned off.
                Status::class.java.getDeclaredField("popupText").apply { isAccessible = true }.set(this, popupText)
            }
        }),
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(Navigator::class.java) as Navigator },
    ).apply { attachView(view) }

    /**
     * Runs the main looper up to 200 times, 10 ms apart, until the condition holds, and returns
     * without failing when it never does.
     */
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun aTicketNeedsATopicAndAMessage() {
        val presenter = presenter(null)
        // No topic chosen yet: refused.
        presenter.onSendClick("", "Where is my payout?")
        presenter.onTopicSelected("Deposit")
        // A topic but a blank message: refused too.
        presenter.onSendClick("", "  ")

        // Two refusals give two validation errors, and nothing is sent.
        assertEquals(2, calls.count { it == "showValidationError" })
        assertTrue(sent.isEmpty())
    }

    @Test
    fun aTypedTopicIsSentTrimmedAndTheServersNoticeIsShown() {
        val presenter = presenter("We answer within a day")
        presenter.onTopicSelected("Deposit")
        // Choosing a custom topic shows the topic field, and the typed text then takes the place
        // of the selected Deposit.
        presenter.onCustomTopicSelected()
        presenter.onSendClick("  My bonus ", "It did not arrive")
        settle { calls.any { it.startsWith("showHelpDialog") } }

        // The topic is sent trimmed and the message as typed.
        assertEquals(listOf("My bonus" to "It did not arrive"), sent)
        assertTrue("setTopicFieldVisible(true)" in calls)
        assertTrue("showTicketSent" in calls)
        // The popup text from the server status reaches the help dialog, with false as its second
        // argument.
        assertTrue("showHelpDialog(We answer within a day,false)" in calls)
    }
}
