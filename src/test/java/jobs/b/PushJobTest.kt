package jobs.b

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 14 and 15: push messages shown and opened, push tokens registered. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    private fun notifications(): List<String> {
        val manager = ApplicationProvider.getApplicationContext<Application>().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications.map { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString() }
    }

    @Test
    fun eachKindOfPushIsShownAndItsTapOpensItsScreen() = program {
        push(mapOf("title" to "Weekend offer", "body" to "Double odds on Saturday"))
        // The marketing SDK's push: its tap opens the screen of its deep link.
        push(mapOf("push:payload" to """{"id":"1","message_id":"m1","deeplink_payload":"/live"}""", "title" to "Live now", "body" to "Kick-off"))
        // A verification token is taken by the script bridge: nothing is shown.
        push(mapOf("token" to "captcha-1"))
        assertEquals(setOf("Weekend offer", "Live now"), notifications().toSet())
        tap("Live now")
        assertTrue(shows("Live") && shows("Line"))
    }

    @Test
    fun theStartAndEachNewTokenRegisterTheDevice() = program {
        // The start registers at once; the device has no token yet, so nothing is kept.
        assertEquals(1, server.data.platform.pushTokenCalls)
        token("token-first")
        token("token-second")
        assertEquals(3, server.data.platform.pushTokenCalls)
        assertEquals(listOf("token-first", "token-second"), server.data.platform.pushTokens.keys.toList())
    }
}
