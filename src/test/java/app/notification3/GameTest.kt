/*
 * Checks, under Robolectric with a plain Application, that handling a chat push creates the
 * missing notification channel and then posts one notification. The notification is titled with
 * the sender and shows the message text. Game runs its work through the injected Schedulers, so
 * the test passes Direct to run every task inline. Only the main-looper step is left, and the test
 * drains it before reading what was posted.
 */
package app.notification3

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.push.PushData
import brarono.app.R
import com.fensanix.sdk.model.pojo.push.PushUser
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.SdkContext
import threading.Schedulers
import com.fensanix.sdk.model.pojo.push.Notification as PushNotification

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameTest {

    /**
     * Runs each task at once on the calling thread, so Game's background steps finish before
     * handle returns.
     */
    private object Direct : Schedulers {
        override fun createNamedExecutor(name: String) = Executor { it.run() }
        override fun defaultExecutor() = Executor { it.run() }
    }

    @Test
    fun aChatMessageIsShownUnderTheAgentsNameOnceTheMissingChannelIsMade() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)

        // The push arguments hold the sender name first and the message second, which the asserts
        // below match against the title and text.
        Game(SdkContext(app, "widget"), Direct)
            .handle(PushData(PushUser("", "7"), PushNotification("JV_MESSAGE", listOf("Anna", "Hello"))))
        // Without the channel the notification waits for the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(manager.getNotificationChannel(app.getString(R.string.notification_channel_id)))
        // single() fails the test if no notification, or more than one, was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Anna", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
