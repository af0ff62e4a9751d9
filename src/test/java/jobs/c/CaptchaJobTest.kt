package jobs.c

import androidx.fragment.app.FragmentActivity
import captcha.ui.CaptchaVerificationDialog
import host.eventually
import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

@RunWith(RobolectricTestRunner::class)
class CaptchaJobTest {

    /** Job 31: the server asks to verify the login; the app shows its overlay, takes the token of the server's push and logs in with it. */
    @Test
    fun verifiesTheLoginWithThePushedToken() = program(ServerData().apply {
        accounts.loginVerification = true
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        fun overlay() = (front as FragmentActivity).supportFragmentManager.fragments.any { it is CaptchaVerificationDialog }
        assertTrue(eventually(4.0) { overlay() })
        assertTrue(server.data.accounts.sessions.isEmpty())
        push(mapOf("token" to server.data.accounts.verifyTokens.first()))
        assertTrue(eventually { server.data.accounts.sessions.isNotEmpty() })
        tap("#navigation_button")
        assertTrue(shows("ID 1001"))
    }
}
