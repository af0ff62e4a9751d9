package jobs.b

import host.logIn
import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: links of the marketing SDK's pushes and the launcher's shortcuts open their screens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    private fun payload(id: Int, link: String) = """{"id":"$id","message_id":"m$id","deeplink_payload":"$link"}"""

    @Test
    fun linksAndShortcutsOpenTheirScreens() = program {
        // A FAQ link's fragment names the theme: its posts show, not the first theme's.
        push(mapOf("push:payload" to payload(1, "/faq#2"), "title" to "Faq"))
        tap("Faq")
        assertTrue(shows("How long does a deposit take?"))
        // A sport link with its match left empty opens the championships of its country.
        push(mapOf("push:payload" to payload(3, "/sport?t=1&lc=1&lsc=10&lsubc="), "title" to "England games"))
        tap("England games")
        assertTrue(shows("Premier League"))
        // A page for logged-in users asks a guest to log in first.
        push(mapOf("push:payload" to payload(2, "/profile/refill"), "title" to "Refill"))
        tap("Refill")
        assertTrue(shows("Sign in or register to continue"))
        back()
        assertFalse(shows("Sign in or register to continue"))
        logIn()
        // Once the app knows the user, its section shortcuts are on the launcher.
        shortcut("Live casino")
        assertTrue(shows("Roulette"))
    }

    @Test
    fun aFilterLinkWithoutAPathLeavesLaterLinksWorking() = program {
        // A filter link on the root path names no section: it opens nothing, and the next link still opens.
        push(mapOf("push:payload" to payload(4, "/?genre=slots"), "title" to "Slots week"))
        tap("Slots week")
        push(mapOf("push:payload" to payload(1, "/faq#2"), "title" to "Faq"))
        tap("Faq")
        assertTrue(shows("How long does a deposit take?"))
    }
}
