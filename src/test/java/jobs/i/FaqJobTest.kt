package jobs.i

import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.SupportFaqPost

/** Jobs 116 and 117: the FAQ from the side menu, and its search. */
@RunWith(RobolectricTestRunner::class)
class FaqJobTest {

    /** Job 116: topics (the heavier first), a topic's posts, a post. */
    @Test
    fun readsATopicsPostsAndAPost() = program {
        tap("#navigation_button")
        tap("FAQ")
        assertTrue(shows("Account") && shows("How do I register?"))
        tap("Deposits and withdrawals")
        tap("How long does a deposit take?")
        assertTrue(shows("FAQ › Deposits and withdrawals"))
        assertTrue(shows("A card deposit arrives at once."))
        assertTrue(shows("Make a deposit"))
    }

    /** Job 116: a post opened by its link keeps its action button once it has loaded. */
    @Test
    fun aPostOpenedByItsLinkKeepsItsButton() = program {
        push(mapOf("push:payload" to """{"id":"41","message_id":"m41","deeplink_payload":"/faq#2/21"}""", "title" to "Deposit help"))
        tap("Deposit help")
        assertTrue(shows("A card deposit arrives at once."))
        assertTrue(shows("Make a deposit"))
    }

    /** Job 117: a typed text finds the posts that hold it. */
    @Test
    fun searchesTheFaqByATypedText() {
        val data = standin.server.ServerData()
        data.support.posts += SupportFaqPost(13, 1, "Verifying my account", "Send a photo of your ID to verify it.", 1)
        program(data) {
            tap("#navigation_button")
            tap("FAQ")
            tap("#p13_faq_search")
            type("#search_src_text", "verify")
            wait(1.0)
            assertTrue(shows("Verifying my account"))
            // The found posts stand below the search field, and the guest's toolbar buttons show.
            assertTrue(bounds("Verifying my account").top >= bounds("#search_src_text").bottom)
            assertTrue(bounds("#p04_register_button").height() > 0 && bounds("#p04_login_button").height() > 0)
            assertTrue(shows("1 matches") || texts().any { it.contains("match") })
            assertFalse(shows("How do I register?"))
        }
    }
}
