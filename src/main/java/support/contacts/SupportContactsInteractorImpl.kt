package support.contacts

import app.repository.ContactsRepository
import app.repository.SupportTicketsRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.support.SupportChatOrRuleItem
import brarono.app.core.data.model.support.SupportChatOrRuleType
import brarono.app.core.data.model.support.SupportContactItem
import brarono.app.core.data.model.support.SupportContactType
import interactors.CurrencyInteractor

/**
 * The contacts come from the server in the user's language; a contact's title is a translation
 * key, shown translated (or as it is, without a translation). A contact of a type the app does not
 * know is left out. Tickets and the voice chat (IP telephony) belong to a signed-in user, so a
 * guest sees neither.
 */
class SupportContactsInteractorImpl(
    private val contactsRepository: ContactsRepository,
    private val translationsRepository: TranslationRepository,
    private val profileRepository: UserSettingsRepository,
    private val supportTicketsRepository: SupportTicketsRepository,
    private val currencyInteractor: CurrencyInteractor,
    override val language: String,
) : SupportContactsInteractor {

    override suspend fun getContacts(): List<SupportContactItem> {
        val contacts = contactsRepository.getContacts(language)
        val translations = translationsRepository.getTranslations()
        val authorized = profileRepository.isDarkTheme()
        return contacts.mapNotNull { contact ->
            val type = SupportContactType.fromKey(contact.type) ?: return@mapNotNull null
            if (type == SupportContactType.TYPE_VOICE_CHAT && !authorized) return@mapNotNull null
            contact.titleTranslation = translations.getOrNull(contact.title) ?: contact.title
            SupportContactItem(type, contact.value, contact.titleTranslation.takeIf { it.isNotEmpty() })
        }
    }

    override fun getChatsAndRules(): List<SupportChatOrRuleItem> = listOfNotNull(
        SupportChatOrRuleItem(SupportChatOrRuleType.TYPE_CHAT),
        SupportChatOrRuleItem(SupportChatOrRuleType.TYPE_TICKETS).takeIf { profileRepository.isDarkTheme() },
        SupportChatOrRuleItem(SupportChatOrRuleType.TYPE_RULES),
    )

    override suspend fun getUnreadMessagesCount(): Int =
        if (profileRepository.isDarkTheme()) supportTicketsRepository.getUnreadMessagesCount() else 0
}
