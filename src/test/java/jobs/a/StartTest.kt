/*
 * Checks the app start. The start creates notification channels, calls settings before the version
 * check and reaches HomeFragment. A server answering 503 shows the launcher's error instead, and
 * once the server answers again, that error's OK retries and reaches home.
 */
package jobs.a

import android.app.NotificationManager
import androidx.fragment.app.FragmentActivity
import home.HomeFragment
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Jobs 1-3: the start, the launcher's calls, and a launcher error that a retry gets past. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun theStartMakesTheNotificationChannelsAndTheLauncherReachesHomeAfterTheStartCalls() = program {
        val channels = application.getSystemService(NotificationManager::class.java).notificationChannels
        // Every channel is created with high importance.
        assertEquals(setOf(NotificationManager.IMPORTANCE_HIGH), channels.map { it.importance }.toSet())
        // There are at least two channels, and at least one of them is silent and does not
        // vibrate.
        assertTrue(channels.size >= 2 && channels.any { it.sound == null && !it.shouldVibrate() })
        assertTrue(server.log.indexOf("GET /api/v2/settings 200") < server.log.indexOf("GET /api/v1/apk/check_version.json 200"))
        assertTrue((front as FragmentActivity).supportFragmentManager.fragments.any { it is HomeFragment })
    }

    @Test
    fun anUnavailableServiceShowsTheLaunchersErrorAndItsRetryReachesHomeOnceItAnswers() {
        // The unavailable flag makes the settings call answer 503.
        val data = ServerData().apply { shell.unavailable = true }
        program(data) {
            assertTrue(shows("Something went wrong"))
            assertTrue(server.log.contains("GET /api/v2/settings 503"))
            assertTrue((front as FragmentActivity).supportFragmentManager.fragments.none { it is HomeFragment })
            // The flag is cleared before OK is tapped, so the retry gets real answers.
            server.data.shell.unavailable = false
            tap("OK")
            assertTrue(shows("Log in"))
            assertTrue((front as FragmentActivity).supportFragmentManager.fragments.any { it is HomeFragment })
        }
    }
}
