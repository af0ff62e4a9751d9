package support.contacts

import brarono.app.core.data.model.support.SupportChatOrRuleItem
import brarono.app.core.data.model.support.SupportContactItem

/**
 * What the support contacts screen shows: the contacts of the user's language, the chat, tickets
 * and rules entries, and the unread count of the user's tickets.
 */
interface SupportContactsInteractor {

    /** The language the contacts are asked for, and the IP telephony screen opens in. */
    val language: String

    suspend fun getContacts(): List<SupportContactItem>

    fun getChatsAndRules(): List<SupportChatOrRuleItem>

    suspend fun getUnreadMessagesCount(): Int
}
