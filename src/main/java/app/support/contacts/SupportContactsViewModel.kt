package app.support.contacts

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.support.SupportChatOrRuleType
import brarono.app.core.data.model.support.SupportContactType
import brarono.app.core.ui.navigation.FaqScreen
import brarono.app.core.ui.navigation.IpTelephoneScreen
import brarono.app.core.ui.navigation.RulesScreen
import brarono.app.core.ui.navigation.SelbeLorScreen
import brarono.app.core.ui.navigation.SupportTicketsScreen
import support.contacts.SupportContactsInteractor

/**
 * The support contacts screen: the contacts (a phone is dialled, an email written, a messenger's
 * link opened, the voice chat started), the live chat, the user's tickets with their unread count,
 * and the rules. A contacts list that fails to load stays empty, and its card hidden.
 */
class SupportContactsViewModel(
    private val interactor: SupportContactsInteractor,
    private val navigator: Navigator,
) : BaseViewModel<SupportContactsUiState, Any>(SupportContactsUiState()) {

    init {
        updateUi { copy(rules = interactor.getChatsAndRules()) }
        viewModelScope.launchRequest(
            request = { interactor.getContacts() },
            onSuccess = { contacts -> updateUi { copy(contacts = contacts) } },
        )
        refreshUnreadCountIfNeeded()
    }

    /** The unread count is asked for only while the tickets entry is shown. */
    fun refreshUnreadCountIfNeeded() {
        if (uiState.value.rules.none { it.type == SupportChatOrRuleType.TYPE_TICKETS }) return
        viewModelScope.launchRequest(
            request = { interactor.getUnreadMessagesCount() },
            onSuccess = { count -> updateUi { copy(unreadMessagesCount = count) } },
        )
    }

    fun onContactClick(type: SupportContactType, value: String) {
        when (type) {
            SupportContactType.TYPE_PHONE -> navigator.dialPhone(value)
            SupportContactType.TYPE_SUPPORT_EMAIL,
            SupportContactType.TYPE_INFO_EMAIL,
            SupportContactType.TYPE_IDENTIFICATION_EMAIL -> navigator.sendEmail(value)
            SupportContactType.TYPE_WHATSAPP,
            SupportContactType.TYPE_TELEGRAM -> navigator.openUri(Uri.parse(value))
            SupportContactType.TYPE_VOICE_CHAT -> navigator.navigateTo(IpTelephoneScreen(interactor.language))
        }
    }

    fun onChatClick() {
        navigator.navigateTo(SelbeLorScreen)
    }

    fun onTicketsClick() {
        navigator.navigateTo(SupportTicketsScreen())
    }

    fun onRulesClick() {
        navigator.navigateTo(RulesScreen)
    }

    fun openFaq(withDrawerButton: Boolean) {
        navigator.navigateTo(FaqScreen(withDrawerButton = withDrawerButton))
    }

    /** The menu icon of the screen opened from the drawer opens the drawer. */
    fun goBack() {
        navigator.openDrawer()
    }

    fun onClose() {
        navigator.navigateBack()
    }
}
