/*
 * Carries no data, so it is a single object; its dialog's confirm button triggers a refresh.
 */
package app.command

data object ShowSuccessSmsSendDialog : ReferralUiSignal
