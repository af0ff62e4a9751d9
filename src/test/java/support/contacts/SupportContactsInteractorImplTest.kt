/*
 * Checks how the support contacts interactor filters and translates contacts, and what a guest
 * loses. The contacts fake records the language it is asked for. The settings fake's isDarkTheme
 * answer is what switches a test between an authorized user and a guest. Translations cover only
 * some of the contact keys.
 */
package support.contacts

import app.repository.ContactsRepository
import app.repository.SupportTicketsRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.support.Contact
import brarono.app.core.data.model.support.SupportChatOrRuleType
import brarono.app.core.data.model.support.SupportContactType
import fakes.fake
import interactors.CurrencyInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportContactsInteractorImplTest {

    /**
     * Languages the contacts fake was asked for, in call order.
     */
    private val asked = mutableListOf<String>()

    private fun interactor(authorized: Boolean) = SupportContactsInteractorImpl(
        contactsRepository = fake<ContactsRepository>("getContacts" to { args ->
            asked += args[0] as String
            // Four contacts. The fax type is one the interactor leaves out.
            listOf(
                Contact("contacts.phone", "phone", "+100"),
                Contact("contacts.fax", "fax", "+200"),
                Contact("contacts.voice", "voice_chat", "sip"),
                Contact("Telegram", "telegram", "https://t.me/support"),
            )
        }),
        translationsRepository = fake<TranslationRepository>("getTranslations" to {
            // The phone and voice keys have translations. "Telegram" has none, and the test
            // expects it to show as "Telegram".
            Translations(mapOf("contacts.phone" to "Hotline", "contacts.voice" to "Call us"))
        }),
        profileRepository = fake<UserSettingsRepository>("isDarkTheme" to { authorized }),
        supportTicketsRepository = fake<SupportTicketsRepository>("getUnreadMessagesCount" to { 3 }),
        currencyInteractor = fake<CurrencyInteractor>(),
        language = "de",
    )

    @Test
    fun contactsOfTheUsersLanguageAreTranslatedAndUnknownTypesLeftOut() = runBlocking {
        val contacts = interactor(authorized = true).getContacts()

        // The language given to the constructor is passed to the contacts request as is.
        assertEquals(listOf("de"), asked)
        assertEquals(
            listOf(SupportContactType.TYPE_PHONE, SupportContactType.TYPE_VOICE_CHAT, SupportContactType.TYPE_TELEGRAM),
            contacts.map { it.type },
        )
        assertEquals(listOf("Hotline", "Call us", "Telegram"), contacts.map { it.description.toString() })
        assertEquals("+100", contacts[0].value)
    }

    @Test
    fun aGuestGetsNeitherTicketsNorTheVoiceChat() = runBlocking {
        val guest = interactor(authorized = false)

        // The guest gets neither the voice-chat contact nor tickets. Phone and Telegram remain.
        assertEquals(listOf(SupportContactType.TYPE_PHONE, SupportContactType.TYPE_TELEGRAM), guest.getContacts().map { it.type })
        assertEquals(listOf(SupportChatOrRuleType.TYPE_CHAT, SupportChatOrRuleType.TYPE_RULES), guest.getChatsAndRules().map { it.type })
        // The guest gets 0 even though the tickets fake answers 3. The authorized interactor below
        // does pass the 3 through.
        assertEquals(0, guest.getUnreadMessagesCount())
        assertEquals(3, interactor(authorized = true).getUnreadMessagesCount())
    }
}
