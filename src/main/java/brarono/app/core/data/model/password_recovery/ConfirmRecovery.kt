/*
 * A ScreenFlow value holding the username and the channel the reset code used.
 */
package brarono.app.core.data.model.password_recovery

class ConfirmRecovery(val username: String, val type: ResetPasswordType) : ScreenFlow()
