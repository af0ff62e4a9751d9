/*
 * Requests the error dialog; a null message falls back to the generic send-error text.
 */
package app.command

data class ShowErrorSmsSendDialog(val errorMessage: String? = null) : ReferralUiSignal
