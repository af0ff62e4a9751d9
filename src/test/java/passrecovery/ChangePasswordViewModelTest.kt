/*
 * Builds ChangePasswordViewModel for user ann with code 1234 over a fake interactor that logs its
 * calls into calls. Its Navigator is real, and the intent provider fake turns the requested action
 * and flags into a plain Intent. The first test follows enableSaveButton as the two fields change.
 * The second submits, polls the shadow application until an activity start appears, then checks
 * that intent's action and the interactor calls in order.
 */
package passrecovery

import android.content.Intent
import android.os.Looper
import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import fakes.fake
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    /**
     * Holds, in call order, each progress flag and the first four arguments of every
     * changePassword call.
     */
    private val calls = CopyOnWriteArrayList<Any?>()
    private val mapper = fake<NavigationMapper>()
    private val navigator = Navigator(
        RuntimeEnvironment.getApplication(),
        fake<MainActivityIntentProvider>("createMainActivityIntent" to { args -> Intent(args[2] as String?).addFlags(args[1] as Int? ?: 0) }),
        AppEnvironment.PROD, AppRouter(), DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
    )
    private val viewModel = ChangePasswordViewModel(
        fake<PasswordRecoveryInteractor>(
            "changePassword" to { args -> calls.add(args.take(4)) },
            "setProgressVisible" to { args -> calls.add(args[0]) },
        ),
        navigator, "ann", "1234",
    )

    @Test
    fun saveIsAllowedOnlyForTwoEqualFilledPasswords() {
        viewModel.onPasswordChanged("secret1")
        assertFalse(viewModel.uiState.value.enableSaveButton)
        // Different values keep the button off even though both fields are filled.
        viewModel.onConfirmPasswordChanged("secret")
        assertFalse(viewModel.uiState.value.enableSaveButton)
        viewModel.onConfirmPasswordChanged("secret1")
        assertTrue(viewModel.uiState.value.enableSaveButton)
        // Equal but empty values keep it off as well.
        viewModel.onPasswordChanged("")
        viewModel.onConfirmPasswordChanged("")
        assertFalse(viewModel.uiState.value.enableSaveButton)
    }

    @Test
    fun aSavedPasswordRestartsTheAppOnThePasswordChangedNotice() {
        viewModel.onPasswordChanged("secret1")
        viewModel.onConfirmPasswordChanged("secret1")
        viewModel.onSubmit()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // Polls for up to 5 seconds because the activity is started after asynchronous work, and
        // nextStartedActivity returns null until it has been.
        val end = System.currentTimeMillis() + 5_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            started = app.nextStartedActivity
            Thread.sleep(10)
        }

        assertEquals("show_password_changed", started?.action)
        // Progress is switched on, the password is changed with username, code and both entries,
        // then progress is switched off.
        assertEquals(listOf(true, listOf("ann", "1234", "secret1", "secret1"), false), calls)
    }
}
