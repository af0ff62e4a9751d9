/*
 * Guards actions with UserSettingsRepository.isDarkTheme(). When it returns false, the action is
 * not run, and the Navigator shows a dialog that offers login or registration instead. requireAuth
 * also runs the action when the caller's condition holds, and runIfGuest reverses the check.
 */
package interactors

import app.core.resources.StringRes
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.RegistrationScreen

class AuthGuardImpl(
	private val profileRepository: UserSettingsRepository,
	private val navigator: Navigator,
) : AuthGuard {
	
	private fun showAuthScreens() {
		navigator.showDialog(
			messageRes = StringRes.authRequired,
			positiveButtonRes = StringRes.login,
			onPositiveClick = {
				navigator.navigateTo(LoginScreen)
			},
			negativeButtonRes = StringRes.registration,
			onNegativeClick = {
				navigator.navigateTo(RegistrationScreen)
			},
		)
	}
	
	override fun requireAuth(condition: () -> Boolean, action: () -> Unit) {
		// Because of short-circuiting, condition() is evaluated only when isDarkTheme() is false.
		if (!profileRepository.isDarkTheme() && !condition()) {
			showAuthScreens()
		} else {
			action.invoke()
		}
	}
	
	override fun requireLogin(action: () -> Unit) {
		if (!profileRepository.isDarkTheme()) {
			showAuthScreens()
		} else {
			action.invoke()
		}
	}
	
	override fun runIfGuest(action: () -> Unit) {
		if (!profileRepository.isDarkTheme()) {
			action.invoke()
		}
	}
}
