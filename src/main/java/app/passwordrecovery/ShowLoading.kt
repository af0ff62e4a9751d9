/*
 * A signal that toggles the dialog's loading indicator; show sets whether it is visible.
 */
package app.passwordrecovery

data class ShowLoading(
    val show: Boolean,
) : PasswordRecoverySignal
