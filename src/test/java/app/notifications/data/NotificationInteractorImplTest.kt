/*
 * Checks the interactor's live notification stream. It subscribes through the socket repository
 * under the screen tag joined to notification, drops updates whose data type is game, and resolves
 * the title, the content and its bracketed params through translations. Each fake from fakes.fake
 * answers only the named methods. The socket fake records the tag it was called with and returns a
 * finite flow of two updates, so toList completes.
 */
package app.notifications.data

import app.repository.CreatioNotificationRepository
import app.repository.MessageSender
import app.repository.NotificationRepository
import app.repository.SocketRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.data.model.notification.NotificationData
import brarono.app.core.data.model.socket.updateuser.NotificationUpdate
import com.google.gson.Gson
import com.google.gson.JsonObject
import fakes.fake
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationInteractorImplTest {

    /**
     * Builds a socket update of an announce notification whose title and content are translation
     * keys; only the id, data type and params vary.
     */
    private fun update(id: Long, dataType: String?, params: JsonObject? = null) = NotificationUpdate(
        "notification",
        Notification(id, "announce", 0, NotificationData(null, "title_key", dataType, "content_key", null, null, params)),
    )

    @Test
    fun liveNotificationsSkipGameConversionsAndFillTheirTextsWithTranslatedParams() = runBlocking {
        val subscribedTags = mutableListOf<Any?>()
        val params = JsonObject().apply { addProperty("amount", "amount_key") }
        val interactor = NotificationInteractorImpl(
            fake<NotificationRepository>(),
            fake<CreatioNotificationRepository>(),
            fake<UserSettingsRepository>("isDarkTheme" to { _ -> true }),
            fake<TranslationRepository>("getTranslations" to { _ ->
                Translations(mapOf("title_key" to "Bonus", "content_key" to "You got [[amount]]", "amount_key" to "100 EUR"))
            }),
            fake<SocketRepository>("observeUserPersonalData" to { args ->
                subscribedTags += args[0]
                // Update 1 has data type game and must be filtered out; update 2 carries params
                // that map amount to a translation key.
                flowOf(update(1, "game"), update(2, "bonus", params))
            }),
            fake<MessageSender>(),
            Gson(),
        )

        val received = interactor.observeNotifications("home").toList()

        // The screen tag home is joined to notification with an @ sign, and the subscription is
        // made exactly once.
        assertEquals(listOf("home@notification"), subscribedTags)
        assertEquals(listOf(2L), received.map { it.id })
        assertEquals("Bonus", received[0].data.titleTranslation.toString())
        // The [[amount]] placeholder is replaced by the translation of the key that params names:
        // amount_key gives 100 EUR, so 'You got [[amount]]' becomes 'You got 100 EUR'.
        assertEquals("You got 100 EUR", received[0].data.contentTranslation.toString())
    }
}
