/*
 * Drives ConfirmRecoveryViewModel over a fake interactor whose timer and error flows are empty.
 * Its confirm call records the code it gets and returns a response fixed per test, and its
 * screen-flow setter records every screen set. Confirmation runs on a dispatcher and posts its
 * results to the main looper, so settle polls until the awaited effect shows.
 */
package passrecovery.confirm

import android.os.Looper
import app.passwordrecovery.ErrorMessage
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import brarono.app.core.data.model.password_recovery.ChangePassword
import brarono.app.core.data.model.password_recovery.ConfirmResetResponse
import brarono.app.core.data.model.password_recovery.ResetPasswordType
import brarono.app.core.data.model.password_recovery.ScreenFlow
import fakes.fake
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ConfirmRecoveryViewModelTest {

    private val checkedCodes = CopyOnWriteArrayList<String>()
    private val screens = CopyOnWriteArrayList<ScreenFlow>()

    /**
     * The confirm fake reads the code from its second argument, so checkedCodes lists exactly the
     * codes that were sent.
     */
    private fun interactor(answer: ConfirmResetResponse) = fake<PasswordRecoveryInteractor>(
        "getCodeTimer" to { emptyFlow<Int>() },
        "getErrorMessages" to { emptyFlow<String>() },
        "confirmResetPassword" to { args -> checkedCodes.add(args[1] as String); answer },
        "getTranslationByKey" to { args -> "translated ${args[0]}" },
        "setScreenFlow" to { args -> screens.add(args[0] as ScreenFlow) },
    )

    /** Lets the request run on its dispatcher and its callbacks on the main looper. */
    private fun settle(until: () -> Boolean) {
        // Gives up after 5 seconds without failing, leaving the assert that follows to report the
        // miss.
        val end = System.currentTimeMillis() + 5_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aValidFourDigitCodeLeadsToThePasswordChangeWithThatCode() {
        val viewModel = ConfirmRecoveryViewModel(
            interactor(ConfirmResetResponse("ann", true, null, null)), "ann", ResetPasswordType.EMAIL
        )
        // A two-digit entry is expected to send nothing: checkedCodes ends up holding only 1234.
        viewModel.onConfirmationCodeEntered("12")
        viewModel.onConfirmationCodeEntered("1234")
        settle { screens.isNotEmpty() }

        assertEquals(listOf("1234"), checkedCodes)
        // single fails unless exactly one screen was set.
        val next = screens.single() as ChangePassword
        assertEquals("ann" to "1234", next.username to next.code)
    }

    @Test
    fun aRejectedCodeShowsTheTranslatedServerMessage() = runBlocking {
        val viewModel = ConfirmRecoveryViewModel(
            interactor(ConfirmResetResponse("ann", false, 2, "code.wrong")), "ann", ResetPasswordType.PHONE
        )
        viewModel.onConfirmationCodeEntered("9999")
        // The field's error is cleared first, then the translated message follows.
        var shown: Any? = null
        settle {
            // Each poll waits up to 50 ms for the next signal; null means none arrived in time.
            shown = runBlocking { withTimeoutOrNull(50) { viewModel.signals.first() } }
            // Passes over the clearing ErrorMessage(null) and stops at the first signal that
            // carries text.
            shown != null && shown != ErrorMessage(null)
        }
        assertEquals(ErrorMessage("translated code.wrong"), shown)
        // A rejected code sets no next screen.
        assertTrue(screens.isEmpty())
    }
}
