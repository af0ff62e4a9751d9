/*
 * This is the state rendered by the confirm screen. A null smsCode means nothing is prefilled, and
 * a null secondsToEnable hides the countdown.
 */
package passrecovery.confirm

import app.core.empty.BaseUiState
import brarono.app.core.data.model.password_recovery.ResetPasswordType

data class ConfirmRecoveryUiState(
    val recoveryType: ResetPasswordType,
    val username: String,
    val smsCode: String? = null,
    val secondsToEnable: Int? = null
): BaseUiState()
