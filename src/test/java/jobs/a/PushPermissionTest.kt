/*
 * Checks the notifications prompt with system notifications turned off. After login and three
 * restarts the prompt appears, and a registration shows it at once over the refill screen.
 * Granting turns notifications on, while denying closes the prompt and stops it returning on the
 * next start.
 */
package jobs.a

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: with notifications off, the third logged-in start (or a registration) asks to turn them on; the system's dialog is granted or denied. */
@RunWith(RobolectricTestRunner::class)
class PushPermissionTest {

    /**
     * The prompt's text is how each test finds the prompt on screen.
     */
    private val PROMPT = "Turn on notifications to hear about your bets, results and bonuses first"

    /**
     * Turns notifications off, logs in and restarts three times, then requires the prompt to be
     * showing before the caller continues.
     */
    private fun host.Program.thirdLoggedInStart() {
        notifications(false)
        logIn()
        repeat(3) { restart() }
        assertTrue(shows(PROMPT))
    }

    @Test
    fun allowAndAGrantTurnTheNotificationsOn() = program {
        thirdLoggedInStart()
        tap("#pushNotificationsAllow")
        // Granting leaves POST_NOTIFICATIONS granted and notifications enabled at the system
        // level.
        permission(grant = true)
        assertFalse(shows(PROMPT))
        assertEquals(PackageManager.PERMISSION_GRANTED, application.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS))
        assertTrue(application.getSystemService(NotificationManager::class.java).areNotificationsEnabled())
    }

    @Test
    fun aRegistrationAsksAtOnceOverTheRefillAndThePromptStays() = program {
        // This path registers instead of logging in.
        notifications(false)
        tap("Sign up")
        tap("#option_action")
        type("#name_input", "96555111")
        tap("#option_action")
        // Three seconds pass so that both the refill screen and the prompt have time to come up.
        wait(3.0)
        assertTrue(shows(PROMPT) && shows("Visa / Mastercard"))
    }

    @Test
    fun aDeniedPromptClosesAndTheNextStartDoesNotAskAgain() = program {
        thirdLoggedInStart()
        tap("#pushNotificationsAllow")
        // After a denial the prompt is gone, and it stays gone after the next restart.
        permission(grant = false)
        assertFalse(shows(PROMPT))
        restart()
        assertFalse(shows(PROMPT))
    }
}
