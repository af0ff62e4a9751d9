/*
 * Runs password recovery in three calls: request a reset, check the confirmation, then change the
 * password. Each call posts a JSON request model.
 */
package api

import brarono.app.core.data.model.password_recovery.ChangePasswordRequest
import brarono.app.core.data.model.password_recovery.ChangePasswordResponse
import brarono.app.core.data.model.password_recovery.ConfirmResetRequest
import brarono.app.core.data.model.password_recovery.ConfirmResetResponse
import brarono.app.core.data.model.password_recovery.ResetPasswordRequest
import brarono.app.core.data.model.password_recovery.ResetPasswordResponse
import annotations.Unwrapped
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordResetApi {

    @POST("/api/v1/user/password_reset")
    @Unwrapped
    suspend fun requestPasswordReset(@Body resetPasswordRequest: ResetPasswordRequest): ResetPasswordResponse

    @POST("/api/v1/user/password_reset/check")
    @Unwrapped
    suspend fun confirmPasswordReset(@Body confirmResetRequest: ConfirmResetRequest): ConfirmResetResponse

    @POST("/api/v1/user/password_reset/change")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): ChangePasswordResponse
}
