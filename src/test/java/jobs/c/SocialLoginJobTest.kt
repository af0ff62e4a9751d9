package jobs.c

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.apps.SocialApps
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class SocialLoginJobTest {

    /** Job 24: VK on the login screen: the VK app (a stand-in) gives a token of its user, whom the server knows as the player's; the app starts anew logged in. */
    @Test
    fun logsInThroughVk() = program(ServerData().apply {
        accounts.player.socials["vkontakte"] = SocialApps.users.getValue("vkontakte")
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        tap("Log in")
        tap("#fifth_image")
        tap("#navigation_button")
        assertTrue(shows("ID 1001") && shows("100.0 EUR"))
        assertEquals(listOf(1001L), server.data.accounts.sessions.values.map { it.id })
    }

    /**
     * Job 24: Steam: its sign-in page (a stand-in) returns to the site with an assertion of its user, which the
     * server checks against what it issued (once) and registers a new account for; the app starts anew logged in.
     */
    @Test
    fun registersThroughSteam() = program(ServerData().apply {
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        tap("Log in")
        tap("#third_image")
        tap("Sign in")
        tap("#navigation_button")
        assertTrue(shows("ID 1002"))
        assertEquals(SocialApps.users.getValue("steam"), server.data.accounts.accounts.last().socials["steam"])
        assertEquals(listOf(1002L), server.data.accounts.sessions.values.map { it.id })
        assertTrue(server.data.accounts.steamAssertions.isEmpty())
    }
}
