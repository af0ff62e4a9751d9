/*
 * Declares the password recovery contract: flows for submit state, errors, the current screen and
 * a code countdown, plus suspend calls to request a reset, confirm a code and set a new password.
 */
package app.passwordrecovery.interactor

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.password_recovery.ConfirmResetResponse
import brarono.app.core.data.model.password_recovery.ResetPasswordResponse
import brarono.app.core.data.model.password_recovery.ScreenFlow

interface PasswordRecoveryInteractor {

    val submitEnabled: Flow<Boolean>

    val errorMessages: Flow<String>

    val screenFlow: Flow<ScreenFlow>

    fun setScreenFlow(screenFlow: ScreenFlow)

    val codeTimer: Flow<Int>

    suspend fun resetPassword(username: String): ResetPasswordResponse

    suspend fun confirmResetPassword(username: String, code: String): ConfirmResetResponse

    /**
     * Returns Unit, so callers see success only as normal completion.
     */
    suspend fun changePassword(
        username: String,
        code: String,
        password: String,
        confirmPassword: String
    )

    suspend fun getTranslationByKey(key: String): CharSequence

    fun setProgressVisible(show: Boolean)
}
