/*
 * Ties the script bridge's flag flow to navigation. Both subscriptions run in the lifecycle's
 * coroutine scope, so they end with it. Each emission goes to one of them by its value: true opens
 * the overlay, false closes it.
 */
package app.belroria

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.coroutines.subscribeFlow
import app.navigation.Navigator as FieldsNavigator
import app.repository.ScriptBridge
import kotlinx.coroutines.flow.filter
import brarono.app.core.ui.navigation.CaptchaOverlayScreen

class CaptchaOverlayInitializer(
    lifecycle: Lifecycle,
    captchaRepository: ScriptBridge,
    private val navigator: FieldsNavigator,
) {
    init {
        // Open the overlay when verification is required, close it when it is no longer needed.
        lifecycle.coroutineScope.subscribeFlow(captchaRepository.enabledFlow.filter { it }, doAction = {
            navigator.navigate(CaptchaOverlayScreen)
        })
        // Neither subscription drops repeated values, so each emitted true or false runs its
        // action again.
        lifecycle.coroutineScope.subscribeFlow(captchaRepository.enabledFlow.filter { !it }, doAction = {
            navigator.closeScreen(CaptchaOverlayScreen::class)
        })
    }
}
