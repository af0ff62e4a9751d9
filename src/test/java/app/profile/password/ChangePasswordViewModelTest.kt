/*
 * Checks that the change-password form is valid only when the new password and its confirmation
 * are both non-empty and equal. It also checks which helper-message signal each edit emits. The
 * Navigator is built from real navigation parts over a fake mapper, because the view model needs
 * one although nothing navigates here.
 */
package app.profile.password

import app.bootstrap.AppEnvironment
import app.bootstrap.MainActivityIntentProvider
import app.changepassword.ChangePasswordInteractor
import app.core.resources.StringRes
import app.navigation.AppRouter
import app.navigation.DrawerControllerImpl
import app.navigation.NavigationController
import app.navigation.NavigationHistory
import app.navigation.NavigationMapper
import app.navigation.Navigator
import app.toast.MessageSink
import fakes.fake
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChangePasswordViewModelTest {

    /**
     * The same fake mapper goes to both the Navigator and its NavigationController.
     */
    private val mapper = fake<NavigationMapper>()

    private val viewModel = ChangePasswordViewModel(
        fake<ChangePasswordInteractor>(),
        fake<MessageSink>(),
        Navigator(
            RuntimeEnvironment.getApplication(), fake<MainActivityIntentProvider>(), AppEnvironment.PROD, AppRouter(),
            DrawerControllerImpl(), mapper, NavigationController(mapper, NavigationHistory()),
        ),
    )

    @Test
    fun saveIsAllowedOnlyWhenBothNewPasswordsAreFilledAndEqual() = runBlocking {
        viewModel.setNewPassword("secret1")
        assertFalse(viewModel.uiState.value.paramsValid)
        viewModel.setNewPasswordConfirmation("secret")
        assertFalse(viewModel.uiState.value.paramsValid)
        viewModel.setNewPasswordConfirmation("secret1")
        assertTrue(viewModel.uiState.value.paramsValid)
        viewModel.setNewPassword("")
        viewModel.setNewPasswordConfirmation("")
        // Both fields empty hides the helper, yet the form still stays invalid.
        assertFalse(viewModel.uiState.value.paramsValid)

        // Each edit emits one signal in order: a mismatch while the fields differ, even against an
        // empty confirmation, and a hide once they match or are both empty. The signals are read
        // only after all edits, so the stream must keep them until then, and take(5) ends the
        // collection.
        assertEquals(
            listOf(
                ShowHelperMessage(StringRes.passwordsMismatch),
                ShowHelperMessage(StringRes.passwordsMismatch),
                HideHelperMessage,
                ShowHelperMessage(StringRes.passwordsMismatch),
                HideHelperMessage,
            ),
            viewModel.signals.take(5).toList(),
        )
    }
}
