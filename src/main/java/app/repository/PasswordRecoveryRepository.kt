/*
 * Declares password recovery as three suspend calls, taking a username, then a username with a
 * code, then a username with a code and the new password twice. Alongside them are flows for a
 * code timer, the current ScreenFlow and whether submit is enabled. ScreenFlow and progress
 * visibility are pushed in through setters.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.password_recovery.ChangePasswordResponse
import brarono.app.core.data.model.password_recovery.ConfirmResetResponse
import brarono.app.core.data.model.password_recovery.ResetPasswordResponse
import brarono.app.core.data.model.password_recovery.ScreenFlow

interface PasswordRecoveryRepository {
    val codeTimer: Flow<Int>
    val screenFlow: Flow<ScreenFlow>
    fun setScreenFlow(screenFlow: ScreenFlow)

    val submitEnabled: Flow<Boolean>
    fun setProgressVisible(show: Boolean)

    suspend fun resetPassword(username: String): ResetPasswordResponse
    suspend fun confirmResetPassword(username: String, code: String): ConfirmResetResponse
    suspend fun changePassword(username: String, code: String, password: String, confirmPassword: String): ChangePasswordResponse

}
