package jobs.c

import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class OneClickRegistrationJobTest {

    /** Job 28: in a South Asia realm (the settings' realm) the hub opens on "One click"; the new account is shown its generated login and password. */
    @Test
    fun registersInOneClick() = program(ServerData().apply {
        shell.settings = shell.settings + ("user" to mapOf("country" to "in", "realm" to mapOf("code" to "India")))
    }) {
        tap("Sign up")
        assertTrue(shows("One click"))
        tap("#option_action")
        val account = server.data.accounts.find("1002")!!
        assertEquals(8, account.password.length)
        // The new account's generated login and password are shown to keep.
        assertTrue(shows("Login: 1002") && shows("Password: ${account.password}"))
    }
}
