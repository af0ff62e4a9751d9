/*
 * Checks how the service handles incoming FCM messages. A message that a RemoteMessageFilter from
 * Koin accepts is consumed without a notification, and a message lacking both title and body shows
 * nothing. One with a title and body is posted. The test swaps the application's Koin for a module
 * with a single filter that takes messages whose chat field is 1 and records their ids. tearDown
 * stops Koin so later tests can start their own.
 */
package app.push

import android.app.NotificationManager
import android.content.Context
import callbacks.RemoteMessageFilter
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationsServiceTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Builds a data-only RemoteMessage with the given id and key-value pairs; the sender value
     * just satisfies the builder.
     */
    private fun message(id: String, vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId(id).setData(mapOf(*data)).build()

    @Test
    fun aMessageThatAFilterTakesIsNotShownOneWithoutTextNeitherAndTheRestIsShown() {
        val taken = mutableListOf<String?>()
        // The application has started its own Koin: this test runs on its own modules.
        stopKoin()
        startKoin {
            modules(module {
                single<RemoteMessageFilter> {
                    RemoteMessageFilter { m -> (m.data["chat"] == "1").also { if (it) taken += m.messageId } }
                }
            })
        }
        // Created after the test module is started, so that module is in place whenever the
        // service resolves its filter.
        val service = Robolectric.buildService(PushNotificationsService::class.java).create().get()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        service.onMessageReceived(message("1", "chat" to "1", "title" to "Agent", "body" to "Hello"))
        assertEquals(listOf<String?>("1"), taken)
        // The filter returned true, so the message stops there even though it has a title and
        // body.
        assertEquals(0, shadowOf(manager).size())

        service.onMessageReceived(message("2", "other" to "x"))
        // Message 2 passes the filter but has neither title nor body, so still nothing is posted.
        assertEquals(0, shadowOf(manager).size())

        service.onMessageReceived(message("3", "title" to "Bonus", "body" to "Your bonus is ready"))
        assertEquals(1, shadowOf(manager).size())
        val shown = shadowOf(manager).allNotifications.single()
        // The posted title comes from the message's title data key.
        assertEquals("Bonus", shadowOf(shown).contentTitle.toString())
    }
}
