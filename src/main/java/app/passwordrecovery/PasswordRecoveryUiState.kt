/*
 * Immutable UI state that holds the current recovery step, which is null by default.
 * withScreenFlow returns a copy with only that step replaced.
 */
package app.passwordrecovery

import app.core.empty.BaseUiState
import brarono.app.core.data.model.password_recovery.ScreenFlow

/**
 * UI state экрана восстановления пароля
 *
 */
internal data class PasswordRecoveryUiState(
    val screenFlow: ScreenFlow? = null
) : BaseUiState() {

    fun withScreenFlow(screenFlow: ScreenFlow?): PasswordRecoveryUiState {
        return copy(
            screenFlow = screenFlow,
        )
    }
}
