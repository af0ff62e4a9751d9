/*
 * Wraps the password reset API and holds UI state for the recovery screens. Screen steps and
 * progress flags go out through shared flows, each with one extra buffer slot, so the
 * non-suspending setters can call tryEmit. resetPassword stores a deadline 30 seconds ahead.
 * codeTimer counts down to that deadline, and returning to EmailOrPhoneEnter clears it.
 */
package app.repository

import api.PasswordResetApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import logging.Logger
import brarono.app.core.data.model.password_recovery.ChangePasswordRequest
import brarono.app.core.data.model.password_recovery.ConfirmResetRequest
import brarono.app.core.data.model.password_recovery.EmailOrPhoneEnter
import brarono.app.core.data.model.password_recovery.ResetPasswordRequest
import brarono.app.core.data.model.password_recovery.ScreenFlow
import kotlin.time.Duration.Companion.seconds

internal class PasswordRecoveryRepositoryImpl(
    private val passwordRecoveryApi: PasswordResetApi
) : PasswordRecoveryRepository {

    // Shared flow for screen navigation and progress visibility
    private val _screenFlowFlow = MutableSharedFlow<ScreenFlow>(extraBufferCapacity = 1)
    override val screenFlow: Flow<ScreenFlow> = _screenFlowFlow.asSharedFlow()

    override fun setScreenFlow(screenFlow: ScreenFlow) {
        // Going back to the email or phone step zeroes the deadline, so codeTimer collected after
        // that emits only 0.
        if (screenFlow == EmailOrPhoneEnter) {
            Logger.d("clear reset password enable timer")
            this.resetPasswordEnabledTimer = 0L
        }
        // These flows have no replay, so a value emitted while nothing is collecting is not
        // delivered to later collectors.
        _screenFlowFlow.tryEmit(screenFlow)
    }

    private val _isProgressVisibleFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /**
     * Despite its name, this carries the progress visibility flags passed to setProgressVisible.
     */
    override val submitEnabled: Flow<Boolean> = _isProgressVisibleFlow.asSharedFlow()

    override fun setProgressVisible(visible: Boolean) {
        _isProgressVisibleFlow.tryEmit(visible)
    }

    /**
     * Deadline in epoch milliseconds, written by resetPassword; 0 means no countdown.
     */
    private var resetPasswordEnabledTimer = 0L

    /**
     * The deadline is set only after the API call returns, so a call that throws leaves the
     * previous deadline in place.
     */
    override suspend fun resetPassword(username: String) = passwordRecoveryApi
        .requestPasswordReset(ResetPasswordRequest(username)).run {

        // Start the timer
        resetPasswordEnabledTimer = System.currentTimeMillis() + 30000

        return@run this
    }

    override val codeTimer: Flow<Int>
        get() = flow {

            // Get the difference
            val timerDifference = resetPasswordEnabledTimer - System.currentTimeMillis()

            // Return if below/equal 0
            if (timerDifference <= 0L) {
                emit(0)
                return@flow
            }

            // Set the timer
            var timer = (timerDifference / 1000).toInt() + 1

            // Emit values every second
            while (timer > -1) {
                // With 12,400 ms left, the countdown starts at 12 + 1 = 13 and emits 13 down to 0,
                // fourteen values one second apart.
                emit(timer)
                delay(1.seconds)

                timer--
            }
        }

    override suspend fun confirmResetPassword(
        username: String,
        code: String
    ) = passwordRecoveryApi.confirmPasswordReset(
        ConfirmResetRequest(
            username, code
        )
    )

    override suspend fun changePassword(
        username: String,
        code: String,
        password: String,
        confirmPassword: String
    ) = passwordRecoveryApi.changePassword(
        ChangePasswordRequest(
            username,
            code,
            password,
            confirmPassword
        )
    )
}
