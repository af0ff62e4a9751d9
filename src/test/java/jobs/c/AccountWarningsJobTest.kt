package jobs.c

import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class AccountWarningsJobTest {

    /** Job 41: the stand-in's account is frozen and lacks a first name: the profile shows both banners, and the app says the profile is frozen. */
    @Test
    fun showsTheWarningsOfAFrozenUnfilledAccount() = program(ServerData().apply { accounts.player.status = "frozen"; accounts.player.firstName = null }) {
        logIn()
        tap("#navigation_button")
        tap("Profile")
        assertTrue(shows("Fill in your personal data to make payouts"))
        assertTrue(shows("Your profile is frozen"))
        assertTrue(shows("Profile frozen"))
    }
}
