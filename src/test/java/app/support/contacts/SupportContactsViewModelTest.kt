/*
 * Tests that the support-contacts view model loads its contacts and asks for the unread-message
 * count only when the rows from getChatsAndRules include the tickets type. Each test builds the
 * view model over an inline interactor with fixed answers. It then runs the Robolectric main
 * looper through settle until the expected state appears. The interactor counts unread-count
 * requests in unreadAsked, which the assertions read afterwards.
 */
package app.support.contacts

import android.os.Looper
import app.navigation.Navigator
import brarono.app.core.data.model.support.SupportChatOrRuleItem
import brarono.app.core.data.model.support.SupportChatOrRuleType
import brarono.app.core.data.model.support.SupportContactItem
import brarono.app.core.data.model.support.SupportContactType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.contacts.SupportContactsInteractor

@RunWith(RobolectricTestRunner::class)
class SupportContactsViewModelTest {

    /**
     * JUnit builds a new instance for each test method, so this starts at zero in each test.
     * Within one test it is shared by both view models built there.
     */
    private var unreadAsked = 0

    /**
     * contactsFail makes getContacts throw, so a test can check that a failed contact load leaves
     * the list empty while the unread count is still fetched. Each entry of rows becomes one
     * chat-or-rule item.
     */
    private fun viewModel(rows: List<SupportChatOrRuleType>, contactsFail: Boolean) = SupportContactsViewModel(
        object : SupportContactsInteractor {
            override val language = "en"
            override suspend fun getContacts(): List<SupportContactItem> =
                if (contactsFail) error("offline") else listOf(SupportContactItem(SupportContactType.TYPE_PHONE, "+100"))
            override fun getChatsAndRules() = rows.map { SupportChatOrRuleItem(it) }
            override suspend fun getUnreadMessagesCount(): Int { unreadAsked++; return 4 }
        },
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as sun.misc.Unsafe).allocateInstance(Navigator::class.java) as Navigator },
    )

    /**
     * Allows up to 200 rounds of about 10 ms each, roughly two seconds in all. Each round runs the
     * main looper's queued tasks, and the method returns as soon as until holds. If the time runs
     * out it returns without error and leaves the assertions to fail.
     */
    private fun settle(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theUnreadCountIsAskedOnlyWhileTheTicketsRowIsShown() {
        val guest = viewModel(listOf(SupportChatOrRuleType.TYPE_CHAT, SupportChatOrRuleType.TYPE_RULES), contactsFail = false)
        settle { guest.uiState.value.contacts.isNotEmpty() }
        guest.refreshUnreadCountIfNeeded()
        // The condition is always false, so this drains the looper for all 200 rounds. Any
        // unread-count request started by refreshUnreadCountIfNeeded therefore has time to land
        // before the counter is checked.
        settle { false }
        assertEquals(0, unreadAsked)
        assertEquals(listOf("+100"), guest.uiState.value.contacts.map { it.value })

        val user = viewModel(listOf(SupportChatOrRuleType.TYPE_CHAT, SupportChatOrRuleType.TYPE_TICKETS), contactsFail = true)
        // The contacts fail here, so the unread count of 4 is the only state change to wait for.
        settle { user.uiState.value.unreadMessagesCount == 4 }
        assertEquals(4, user.uiState.value.unreadMessagesCount)
        assertEquals(emptyList<SupportContactItem>(), user.uiState.value.contacts)
    }
}
