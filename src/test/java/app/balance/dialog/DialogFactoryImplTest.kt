/*
 * Checks the fragments DialogFactoryImpl builds from balance notifications by reading each one's
 * argument bundle. Titles and button texts come from the Robolectric application's resources. Type
 * 1 or 2 gives a PopupAlertDialogFragment, type 0 a fragment with arg_-prefixed arguments, and
 * type 3 throws.
 */
package app.balance.dialog

import android.content.Context
import android.os.Bundle
import app.domain.text.TranslatableText
import app.domain.text.WrappedString
import app.model.payout.MinBalance
import app.repository.TranslationRepository
import app.universal.popup.PopupAlertDialogFragment
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.balance.LowBalanceNotification
import contextwrap.WrappedContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import popup.dialog.PopupBottomSheetDialogFragment

@RunWith(RobolectricTestRunner::class)
class DialogFactoryImplTest {

    /**
     * The inline WrappedContext makes the factory resolve strings against the Robolectric
     * application.
     */
    private val factory = DialogFactoryImpl(object : WrappedContext {
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
    })

    // Texts given as such need no translations; a lookup would be a fault here.
    private val noTranslations = object : TranslationRepository {
        override suspend fun getTranslations(namespace: String): Translations = error("no lookup expected")
    }

    /**
     * Resolves a TranslatableText argument inside runBlocking, because getValue suspends; the cast
     * to WrappedString.Raw requires each checked description to be raw text, and a missing key
     * gives null.
     */
    private fun Bundle.text(key: String): String? = @Suppress("DEPRECATION") getParcelable<TranslatableText>(key)
        ?.let { runBlocking { (it.getValue(noTranslations, "messages") as WrappedString.Raw).text.toString() } }

    @Test
    fun lowBalanceOfTypeOneOrTwoIsAnAlertWithTheMinimumOrTheGlobalText() {
        // Both notifications carry a minimum, yet only type 1 puts it into the description; type 2
        // gives the general text.
        val withMinimum = factory.lowBalanceWarning("key", LowBalanceNotification(type = 1, minAmount = "5 EUR"))
        val global = factory.lowBalanceWarning("key", LowBalanceNotification(type = 2, minAmount = "5 EUR"))

        assertTrue(withMinimum is PopupAlertDialogFragment)
        val args = withMinimum.requireArguments()
        assertEquals("Not enough money", args.getString("title"))
        assertEquals("Top up your balance: the minimum is 5 EUR.", args.text("description"))
        assertEquals("Got it", args.getString("button_title"))
        assertEquals("Top up your balance to place this bet.", global.requireArguments().text("description"))
    }

    @Test
    fun lowBalanceOfTypeZeroIsASheetWhoseActionsFollowTheNotification() {
        val plain = factory.lowBalanceWarning(
            "key",
            LowBalanceNotification(type = 0, minAmount = "", description = "No money", isDismissible = true),
        ).requireArguments()
        val withGoBack = factory.lowBalanceWarning(
            "key",
            LowBalanceNotification(type = 0, minAmount = "5 EUR", hasGoBack = true, hasBonuses = true),
        ).requireArguments()

        assertEquals("No money", plain.text("arg_description"))
        // With minAmount empty and neither hasGoBack nor hasBonuses set, the arguments hold no min
        // balance, no second action and no go-back title.
        assertNull(plain.get("arg_min_balance"))
        assertNull(plain.get("arg_second_action"))
        assertNull(plain.get("arg_go_back_button_title"))
        // Here isDismissible is set, and both the close button and closing on action click are on.
        assertTrue(plain.getBoolean("arg_close_button_enabled"))
        assertTrue(plain.getBoolean("arg_close_on_action_click"))

        @Suppress("DEPRECATION")
        assertEquals("5 EUR", withGoBack.getParcelable<MinBalance>("arg_min_balance")?.value)
        assertTrue(withGoBack.get("arg_second_action") is TranslatableText)
        assertEquals("Go back", withGoBack.getCharSequence("arg_go_back_button_title"))
        // This notification leaves isDismissible unset, and both close flags come out false.
        assertFalse(withGoBack.getBoolean("arg_close_button_enabled"))
        assertFalse(withGoBack.getBoolean("arg_close_on_action_click"))
    }

    @Test(expected = IllegalStateException::class)
    fun lowBalanceOfAnUnknownTypeIsRefused() {
        // Type 3 makes the factory throw IllegalStateException, so it never returns a dialog.
        factory.lowBalanceWarning("key", LowBalanceNotification(type = 3))
    }

    @Test
    fun realMoneyPromptIsASheetThatAlwaysClosesOnItsActions() {
        // The notification uses only its default values, yet the sheet still closes on action
        // click and takes its action label from resources.
        val fragment = factory.playRealMoneyPrompt("key", brarono.app.core.data.model.balance.PlayRealMoneyNotification())
        assertTrue(fragment is PopupBottomSheetDialogFragment)
        assertTrue(fragment.requireArguments().getBoolean("arg_close_on_action_click"))
        assertEquals("Play for real money", fragment.requireArguments().getCharSequence("arg_action"))
    }
}
