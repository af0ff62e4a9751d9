/*
 * Enables or disables fifthButton, the button whose clicks lead to onSendSmsClick.
 */
package app.command

data class SendSmsButtonEnabled(
    val enabled: Boolean,
) : ReferralUiSignal
