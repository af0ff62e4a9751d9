/*
 * Holds the state the support contacts screen renders, which starts as empty lists and zero
 * unread; only isInitializedOnce can change in place.
 */
package app.support.contacts

import brarono.app.core.data.model.support.SupportChatOrRuleItem
import brarono.app.core.data.model.support.SupportContactItem
import app.core.empty.BaseUiState

data class SupportContactsUiState(
    override var isInitializedOnce: Boolean = false,
    val contacts: List<SupportContactItem> = emptyList(),
    val rules: List<SupportChatOrRuleItem> = emptyList(),
    val unreadMessagesCount: Int = 0,
) : BaseUiState()
