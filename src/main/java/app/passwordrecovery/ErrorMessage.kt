/*
 * A recovery intent that carries an error text, which may be null.
 */
package app.passwordrecovery

data class ErrorMessage(
    val message: String?,
) : PasswordRecoveryIntent
